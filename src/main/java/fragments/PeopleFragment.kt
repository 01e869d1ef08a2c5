package fragments

/** Home screen: the people tab, which is app.ui.AttendeeListFragment (the event's attendees); MainActivity names it under this name. */
typealias PeopleFragment = app.ui.AttendeeListFragment
