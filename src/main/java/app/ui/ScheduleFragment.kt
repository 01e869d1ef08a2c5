package app.ui

import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.session.SessionRequest

/** The event's schedule: the agenda's session list, which [refresh] asks the server for again. */
class ScheduleFragment : AgendaFragment() {

    /** Lists the sessions anew (DispatchRunnable kind 4). */
    fun refresh() {
        isFirstLoad = true
        liveSessions.clear()
        getViewModel().loadSessions(true, Request(Payload(SessionRequest())))
    }

    companion object {
        /** The request code of the screens the schedule opens. */
        const val REQUEST_CODE = 1012
    }
}
