// New class (not first-commit): waits in pending/ for its callers app.schedule.MyScheduleMeetingsFragment and app.callback.CallbackDispatcher (kind 25).
package ui

import app.schedule.MyScheduleMeetingsFragment

/** Posted when My Schedule's meetings are scrolled to their end: asks for the next page. */
class MeetingsRunnable(private val fragment: MyScheduleMeetingsFragment) : Runnable {
    override fun run() {
        fragment.loadNextPage()
    }
}
