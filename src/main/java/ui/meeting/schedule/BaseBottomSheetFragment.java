package ui.meeting.schedule;

/**
 * The base the meeting sheet names: the first commit's Hilt sheet base
 * {@link app.bottomsheet.HiltBottomSheetDialog} (through {@link app.bottomsheet.ViewBottomSheet}, the
 * type it injects through ViewInjector), whose view models come from the graph's factory.
 */
public abstract class BaseBottomSheetFragment extends app.bottomsheet.ViewBottomSheet {
}
