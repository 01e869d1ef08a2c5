package app.schedule

/** The Meetings tab's name for the schedule tabs' base (its view models come from the host screen). */
typealias BaseFragment = SessionBaseFragment
