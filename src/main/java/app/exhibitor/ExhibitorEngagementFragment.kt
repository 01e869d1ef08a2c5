package app.exhibitor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.FragmentExhibitorCentralEngagementBinding
import com.torritra.models.exhibitorcentral.ExhibitorResponse
import com.torritra.wwcca.R

/** The booth's engagement switches: live chat, Q&A (moderated, anonymous) and live polls; 1 is on. */
class ExhibitorEngagementFragment : Fragment() {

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
}
