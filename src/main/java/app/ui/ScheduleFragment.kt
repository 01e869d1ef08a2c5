package app.ui

import android.os.Bundle
import android.view.View
import app.bottomsheet.DispatchRunnable
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.session.SessionRequest

/**
 * The home screen's agenda tab: the agenda's session list. When a session sheet changes a
 * session's My Schedule state (fragment result [REQUEST_CODE]), it posts DispatchRunnable kind 4,
 * which calls [refresh]: the server's sessions again (SessionViewModel.refreshSessions, through
 * StateConsumer kind 13).
 */
class ScheduleFragment : AgendaFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().supportFragmentManager.setFragmentResultListener(REQUEST_CODE.toString(), viewLifecycleOwner) { _, _ ->
            view.post(DispatchRunnable(this))
        }
    }

    /** Lists the sessions anew (DispatchRunnable kind 4). */
    fun refresh() {
        isFirstLoad = true
        liveSessions.clear()
        getViewModel().refreshSessions(Request(Payload(SessionRequest())))
    }

    companion object {
        /** The request code (and fragment result key) of the session sheets the agenda opens. */
        const val REQUEST_CODE = 1012
    }
}
