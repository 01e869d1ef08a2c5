package app.exhibitor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.DataBindingUtil
import app.databinding.FragmentExhibitorCentralEngagementBinding
import app.ui.BaseFragment
import app.ui.ServiceComponent
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.exhibitorcentral.ExhibitorResponse
import com.torritra.wwcca.R

/**
 * Exhibitor Central's Engagement tab: the booth's switches for live chat, Q&A (moderated,
 * anonymous) and live polls, 1 is on; app.observer2.ResponseObserver kind 26 shows them from the
 * booth (`exhibitor/settings`). A switch turned saves it (`exhibitor/update`) and the booth is read
 * again. Polls opens the booth's polls to manage (app.ui.ServiceComponent).
 */
class ExhibitorEngagementFragment : BaseFragment() {

    lateinit var binding: FragmentExhibitorCentralEngagementBinding
    var exhibitorResponse: ExhibitorResponse? = null
    var liveChat: Int? = null
    var qna: Int? = null
    var qnaModeration: Int? = null
    var livePolls: Int? = null
    var qnaAnonymous: Int? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_exhibitor_central_engagement, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = ecViewModel()
        viewModel.exhibitorResponse.observe(viewLifecycleOwner, app.observer2.ResponseObserver(this))
        viewModel.toggleResponse.observe(viewLifecycleOwner) { viewModel.fetchExhibitors(Request(Payload(Any()))) }
        for ((switch, key) in listOf(binding.liveChatSwitch to "liveChat", binding.qnaSwitch to "qna", binding.qnaModerationSwitch to "qnaModeration",
                binding.livePollsSwitch to "livePolls", binding.qnaAnonymousSwitch to "qnaAnonymous")) {
            switch.setOnClickListener { viewModel.toggleSetting(fields(key to if ((it as SwitchCompat).isChecked) 1 else 0)) }
        }
        binding.btnManagePolls.setOnClickListener {
            ecSection(ServiceComponent.newInstance(exhibitorResponse?.exhibitorId.orEmpty(), true))
        }
        viewModel.fetchExhibitors(Request(Payload(Any())))
    }
}
