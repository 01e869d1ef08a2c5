package app.ui

import app.datetime.SecurePrefs
import app.observer2.ResponseObserver2
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.people.FilterRequest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.contest.feed.InjectableFragment
import androidx.lifecycle.ViewModelProvider
import app.adapters.RecommendationAdapter
import app.databinding.FragmentOneBinding
import com.torritra.models.virtualBooth.MembersItem
import com.torritra.viewmodels.people.RecommendationViewModel
import com.torritra.wwcca.R

/**
 * The people recommended to the user, as a rail (RecommendationViewModel.loadRecommendations, then
 * ResponseObserver2 kind 23 fills it from the view model's recommendations); a tap opens the
 * person's profile. It is the first commit's InjectableFragment (HiltFragmentBase), which injects
 * it through AppGraph.FragmentGraph and gives its view model factory.
 */
class PeopleRecommendationFragment : InjectableFragment() {
    private lateinit var binding: FragmentOneBinding
    private lateinit var viewModel: RecommendationViewModel

    val recommendedMembers = ArrayList<MembersItem>()
    var recommendationAdapter: RecommendationAdapter? = null

    fun getBinding(): FragmentOneBinding = binding

    fun getViewModel(): RecommendationViewModel = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_one, container, false)
        viewModel = ViewModelProvider(this, defaultViewModelProviderFactory)[RecommendationViewModel::class.java]
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.recommendationResponse.observe(viewLifecycleOwner, ResponseObserver2(this))
        val userId = SecurePrefs.getInstance(requireContext())?.getString("LoggedInUSerMongoId", "")
        viewModel.loadRecommendations(true, Request(Payload(FilterRequest(null, 1, 10, userId))))
    }
}
