package schedule

/** Home screen's My Schedule tab: the schedule's container with its meetings and sessions tabs. */
typealias MyScheduleFragment = app.schedule.SessionTabsFragment
