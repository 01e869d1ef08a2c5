/*
 * Forwards a time-slot selection from TimeSlotAdapter to a CallbackTarget. Type 0, and any
 * selection with a non-zero id, is applied at once; any other type with id 0 first opens a
 * TimeSelectionBottomSheet and is applied only when the user confirms.
 */
package app.ui

import app.adapters.TimeSlotAdapter
import app.bottomsheet.PeopleDetailBottomSheet
import app.bottomsheet.TimeSelectionBottomSheet
import app.listeners.ConfirmListener

class TimeSelectionListener(
  private val target: CallbackTarget
) : TimeSlotAdapter.OnSelectionListener {

  override fun onSelected(
    parsedStartTime: String,
    type: Int,
    position: Int,
    timeSlotType: String,
    id: Int
  ) {
    // Stored before branching because the confirm callback reads them back from target later, so a
    // newer selection made before confirming is the one applied.
    target.selectedDate = parsedStartTime
    target.selectedType = type

    when (type) {
      0 -> target.applySelection(
        type = 0,
        startTime = parsedStartTime,
        id = id
      )

      else -> if (id == 0) {
        TimeSelectionBottomSheet(
          type = TimeSlotAdapter::class.java.simpleName,
          conferanceName = "Name",
          index = 0,
          btnText = ""
        ).apply {
          show(
            target.requireActivity().supportFragmentManager,
            PeopleDetailBottomSheet.TAG
          )
          callback = object : ConfirmListener {
            override fun onConfirmed(hour: Int, min: Int) {
              // The confirmed hour becomes the id and the minute is dropped: with type 2 and hour
              // 9 confirmed, the call applies type 2 with id 9.
              target.applySelection(
                type = target.selectedType,
                startTime = target.selectedDate,
                id = hour
              )
            }
          }
        }
      } else {
        target.applySelection(
          type = type,
          startTime = parsedStartTime,
          id = id
        )
      }
    }
  }
}
