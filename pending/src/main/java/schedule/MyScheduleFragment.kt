// New class (not first-commit): waits in pending/ for its callers com.torritra.ui.activity.main.MainActivity and app.schedule.SessionTabsFragment.
package schedule

/** Home screen's My Schedule tab: the schedule's container with its meetings and sessions tabs. */
typealias MyScheduleFragment = app.schedule.SessionTabsFragment
