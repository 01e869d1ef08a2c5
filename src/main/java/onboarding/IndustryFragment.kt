package onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torritra.models.common.Request
import com.torritra.models.onboarding.Gender

/**
 * Onboarding's "looking for" choices. ApiResponseHandler kind 16 refills [allLookingForItems] (the
 * whole list) and [lookingForItems] (the ones shown) and then calls [onIndustriesLoaded].
 */
class IndustryFragment : Fragment() {
    val lookingForItems = ArrayList<Gender>()
    val allLookingForItems = ArrayList<Gender>()
    var loadedFor: Request<*>? = null
    private var list: RecyclerView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(requireContext()).also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = NameAdapter { lookingForItems.map { item -> item.name } }
            list = it
        }

    fun onIndustriesLoaded(request: Request<*>) {
        loadedFor = request
        list?.adapter?.notifyDataSetChanged()
    }
}
