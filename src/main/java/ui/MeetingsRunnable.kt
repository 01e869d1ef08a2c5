package ui

import app.schedule.MyScheduleMeetingsFragment

/** Posted when My Schedule's meetings are scrolled to their end: asks for the next page. */
class MeetingsRunnable(private val fragment: MyScheduleMeetingsFragment) : Runnable {
    override fun run() {
        fragment.loadNextPage()
    }
}
