package app.contest.feed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.ActivityCreateContestBinding
import app.datetime.UiUtils
import app.observer2.ResponseObserver2
import app.ui.ResponseObserver2 as EntryObserver
import com.torritra.enumeration.ContestType
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestListItem
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.viewmodels.contest.CreateContestViewModel
import com.torritra.wwcca.R

/**
 * A post to a contest (activity_create_contest: the etComment field and its Post button), opened
 * over the contest list by its add-entry row with the contest ("ContestDataItem"). A response
 * contest's response goes through [CreateContestViewModel.createResponse], whose answer
 * ResponseObserver2 kind 29 handles: a post awaiting the moderator clears [binding]'s etComment,
 * else the response is broadcast from [hostActivity] to the list. An entry contest's entry goes
 * through [CreateContestViewModel.createEntry]; app.ui.ResponseObserver2 kind 3 broadcasts its
 * answer to the list as "CreateFeedData" and the host navigates back. Its Hilt base,
 * HiltActivityBaseWithInjector, injects it through ComponentInjector.
 */
class CreateFeedFragment : HiltActivityBaseWithInjector() {
    var binding: ActivityCreateContestBinding? = null
    var hostActivity: Activity? = null
    val viewModel by viewModels<CreateContestViewModel>()

    private val contest get() = arguments?.getSerializable("ContestDataItem") as ContestListItem
    private val isResponseContest get() = contest.contestType.equals(ContestType.RESPONSE.toString(), true)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        hostActivity = activity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created: ActivityCreateContestBinding =
            DataBindingUtil.inflate(inflater, R.layout.activity_create_contest, container, false)
        binding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.response.observe(viewLifecycleOwner, if (isResponseContest) ResponseObserver2(this) else EntryObserver(this))
        viewModel.error.observe(viewLifecycleOwner) { UiUtils.showError(requireActivity(), it, it.message.toString()) }
        binding!!.btnPost.setOnClickListener { post() }
    }

    /** Sends the written text (not blank) as the signed-in user's post to the contest. */
    private fun post() {
        val text = binding!!.etComment.text.toString().trim()
        if (text.isEmpty()) return
        val userId = (hostActivity as ContestNavigationActivity).loginResposne?.id
        @Suppress("UNCHECKED_CAST")
        val request = Request(Payload(mapOf("contestId" to contest.id, "text" to text, "userId" to userId))) as Request<Any>
        if (isResponseContest) viewModel.createResponse(request) else viewModel.createEntry(request)
    }
}
