package app.callbacks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.FragmentExhibitorCentralProductAndServiceBinding
import androidx.fragment.app.Fragment
import com.torritra.wwcca.R

/** Exhibitor Central's "Products & Services" tab (ExhibitorCentralFragment2): the booth's products and services. */
class BriefcaseListFragment : Fragment() {

    lateinit var binding: FragmentExhibitorCentralProductAndServiceBinding
    /** The rows shown; [selectedPosition] is the row whose removal is under way (-1: none). */
    val items = ArrayList<Any>()
    var selectedPosition = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_exhibitor_central_product_and_service, container, false)
        return binding.root
    }

    /** The list's adapter, which an action's answer (ActionResultObserver) updates. */
    @JvmField var adapter: androidx.recyclerview.widget.RecyclerView.Adapter<*>? = null

    companion object {
        const val REQUEST_CODE = 1013
    }
}
