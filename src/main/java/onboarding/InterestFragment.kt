package onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentInterestsBinding
import com.torritra.models.common.Request
import com.torritra.wwcca.R

/**
 * Onboarding's interests list. The event's interests arrive through ApiResponseHandler kind 15,
 * which adds them to [interestList], refreshes the list and then calls [onInterestsLoaded].
 */
class InterestFragment : Fragment() {
    private lateinit var binding: FragmentInterestsBinding
    var interestList: ArrayList<String>? = ArrayList()

    /** The request whose interests are on screen. */
    var loadedFor: Request<*>? = null

    fun mainBinding() = binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_interests, container, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = NameAdapter { interestList.orEmpty() }
        return binding.root
    }

    /** Shows the list once it has something, and remembers which request filled it. */
    fun onInterestsLoaded(request: Request<*>) {
        loadedFor = request
        binding.recyclerView.visibility = if (interestList.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
