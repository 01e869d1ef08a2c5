package onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.datetime.SecurePrefs
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentInterestsBinding
import com.torritra.models.common.Request
import com.torritra.wwcca.R

/**
 * Onboarding's interests list. The event's interests arrive through ApiResponseHandler kind 15,
 * which adds them to [interestList], refreshes the list and then calls [onInterestsLoaded]. A tap
 * ticks one into [chosen] or unticks it; onboarding's Done sends them, so the part has no Save of
 * its own. It shows where the event has the interests feature (IS_SHOW_INTERESTS_TAB, kept from the
 * state call by StateCallHandler), under that feature's name (INTEREST_TAB_NAME).
 */
class InterestFragment : Fragment() {
    private lateinit var binding: FragmentInterestsBinding
    var interestList: ArrayList<String>? = ArrayList()

    /** The interests ticked: the user's own at first (OnBoardingActivity), then as tapped. */
    val chosen = LinkedHashSet<String>()

    /** The request whose interests are on screen. */
    var loadedFor: Request<*>? = null

    fun mainBinding() = binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_interests, container, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = NameAdapter({ interestList.orEmpty() }, chosen)
        binding.btnSave.visibility = View.GONE
        val prefs = SecurePrefs.getInstance(requireContext())
        binding.root.visibility = if (prefs?.getBoolean("IS_SHOW_INTERESTS_TAB", false) == true) View.VISIBLE else View.GONE
        (binding.root as ViewGroup).addView(TextView(requireContext()).apply {
            text = prefs?.getString("INTEREST_TAB_NAME", null) ?: getString(R.string.PROFILE_INTERESTS)
        }, 0)
        return binding.root
    }

    /** Shows the list once it has something, and remembers which request filled it. */
    fun onInterestsLoaded(request: Request<*>) {
        loadedFor = request
        binding.recyclerView.visibility = if (interestList.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
