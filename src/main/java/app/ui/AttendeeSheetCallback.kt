package app.ui

import app.bottomsheet.PeopleDetailBottomSheet

/**
 * What the attendee list hears from the profile sheets it opens (AttendeeClickListener mode 0, a tapped row):
 * the sheet's own close handling; the list has nothing to redo when it closes.
 */
class AttendeeSheetCallback : PeopleDetailBottomSheet.PeopleDetailCallback
