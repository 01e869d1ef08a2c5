package content

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A sheet whose call fails through CallbackDispatcher kind 13, which shows the generic error over
 * its activity: the days offered for a meeting with a person (bottomsheet.MeetingSlotsBottomSheet).
 */
abstract class ContentFragment : BottomSheetDialogFragment()
