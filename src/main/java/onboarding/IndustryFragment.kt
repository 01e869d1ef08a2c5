package onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torritra.models.common.Request
import com.torritra.models.onboarding.Gender
import com.torritra.wwcca.R

/**
 * Onboarding's "looking for" choices. ApiResponseHandler kind 16 refills [allLookingForItems] (the
 * whole list) and [lookingForItems] (the ones shown) and then calls [onIndustriesLoaded]. A tap
 * ticks one into [chosen] or unticks it; onboarding's Done sends them.
 */
class IndustryFragment : Fragment() {
    val lookingForItems = ArrayList<Gender>()
    val allLookingForItems = ArrayList<Gender>()
    var loadedFor: Request<*>? = null
    var list: RecyclerView? = null

    /** The choices ticked: the user's own at first (OnBoardingActivity), then as tapped. */
    val chosen = LinkedHashSet<String>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(requireContext()).apply { setText(R.string.PROFILE_LOOKING_FOR) })
            addView(RecyclerView(requireContext()).also {
                it.layoutManager = LinearLayoutManager(requireContext())
                it.adapter = NameAdapter({ lookingForItems.map { item -> item.name } }, chosen)
                list = it
            })
        }

    fun onIndustriesLoaded(request: Request<*>) {
        loadedFor = request
        list?.adapter?.notifyDataSetChanged()
    }
}
