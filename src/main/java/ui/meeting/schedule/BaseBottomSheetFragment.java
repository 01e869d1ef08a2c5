package ui.meeting.schedule;

/** {@link notification.BaseBottomSheetFragment} under the name the meeting sheet extends. */
public abstract class BaseBottomSheetFragment extends notification.BaseBottomSheetFragment {
}
