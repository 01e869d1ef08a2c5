package app.bottomsheet

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.base.ApiResponseHandler
import app.datetime.UiUtils
import app.ui.ScheduleFragment
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel
import com.torritra.wwcca.R

/**
 * A session's sheet with its add-to/remove-from My Schedule button: the session sheet
 * [AgendaFragment] (its binding and [agendaInfo] live there). The button sends the change through
 * UserInteractionViewModel (users/interaction, type SESSION_ADD_MY_SCHEDULE or
 * SESSION_REMOVE_MY_SCHEDULE); the server's answer (ApiResponseHandler kind 7) records the
 * session's new state in agendaInfo and turns the button back on, and the agenda is told
 * (fragment result [ScheduleFragment.REQUEST_CODE]) so that it lists the sessions again.
 */
class SessionDetailBottomSheet : AgendaFragment() {
    /** The change being sent: SESSION_ADD_MY_SCHEDULE or SESSION_REMOVE_MY_SCHEDULE. */
    var scheduleAction = ""

    val inMySchedule get() = agendaInfo?.inMySchedule == "YES" || agendaInfo?.inMySchedule == "true"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = ViewModelProvider(this, requireActivity().defaultViewModelProviderFactory).get(UserInteractionViewModel::class.java)
        viewModel.response.observe(viewLifecycleOwner) { response ->
            ApiResponseHandler(scheduleAction, this).onChanged(response)
            showScheduleState()
            if (response.error == null) parentFragmentManager.setFragmentResult(ScheduleFragment.REQUEST_CODE.toString(), Bundle())
        }
        viewModel.error.observe(viewLifecycleOwner) { error ->
            UiUtils.showMessage(requireActivity(), error.message.orEmpty(), requireActivity().window.decorView as ViewGroup, 3000)
            layoutBottomSheetBinding.scheduleButton.isEnabled = true
        }
        showScheduleState()
        layoutBottomSheetBinding.scheduleButton.setOnClickListener {
            scheduleAction = if (inMySchedule) "SESSION_REMOVE_MY_SCHEDULE" else "SESSION_ADD_MY_SCHEDULE"
            it.isEnabled = false
            val request = UserInteractionRequest().apply { agendaId = agendaInfo?.id }
            viewModel.submitInteraction(false, Request(Payload(request)), scheduleAction)
        }
    }

    private fun showScheduleState() {
        layoutBottomSheetBinding.scheduleButton.setText(if (inMySchedule) R.string.REMOVE_FROM_MY_SCHEDULE else R.string.ADD_TO_MY_SCHEDULE)
    }
}
