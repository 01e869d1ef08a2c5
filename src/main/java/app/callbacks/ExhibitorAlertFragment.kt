package app.callbacks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.FragmentExhibitorCentralProductVideosBinding
import app.exhibitor.TextRows
import app.exhibitor.ecSection
import app.exhibitor.ecViewModel
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.exhibitorcentral.ExhibitorItemEntry
import com.torritra.wwcca.R

/**
 * Exhibitor Central's "Product Videos" tab (ExhibitorCentralFragment2): the booth's product videos
 * (`exhibitor/settings`; a failure through app.observer2.ResponseObserver kind 29, whose handling
 * app.ui.ResponseObserver2 kind 9 repeats, so only the first is built). Add opens the video form
 * (ExhibitorPageFragment).
 */
class ExhibitorAlertFragment : app.ui.BaseFragment() {
    lateinit var binding: FragmentExhibitorCentralProductVideosBinding
    val videos = ArrayList<ExhibitorItemEntry>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_exhibitor_central_product_videos, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = ecViewModel()
        val rows = TextRows({ videos.map { it.title + "\n" + it.url } }).into(binding.recyclerView)
        adapter = binding.recyclerView.adapter
        viewModel.exhibitorResponse.observe(viewLifecycleOwner) { response ->
            videos.clear()
            videos.addAll(response?.success?.data?.videos.orEmpty())
            rows.notifyDataSetChanged()
        }
        viewModel.error.observe(viewLifecycleOwner, app.observer2.ResponseObserver(this))
        binding.btnAddVideo.setOnClickListener { ecSection(ExhibitorPageFragment()) }
        viewModel.fetchExhibitors(Request(Payload(Any())))
    }

    /** The list's adapter, which an action's answer (ActionResultObserver) updates. */
    @JvmField var adapter: androidx.recyclerview.widget.RecyclerView.Adapter<*>? = null

    companion object {
        const val REQUEST_CODE = 1013
    }
}
