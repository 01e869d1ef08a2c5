package app.callbacks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.FragmentExhibitorCentralProductAndServiceBinding
import app.exhibitor.TextRows
import app.exhibitor.ecSection
import app.exhibitor.ecViewModel
import app.exhibitor.fields
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.exhibitorcentral.ExhibitorItemEntry
import com.torritra.wwcca.R

/**
 * Exhibitor Central's "Products & Services" tab (ExhibitorCentralFragment2): the booth's products
 * (`exhibitor/settings`). A tap on a product deletes it (`exhibitor/products/delete`): once the
 * server says so its row goes (app.observer2.ResponseObserver kind 17), then the server's message
 * shows over the screen and the list is redrawn (app.feed.ActionResultObserver kind 3, built with
 * the tapped row); a failure is shown (app.ui.ResponseObserver2 kind 8). Add opens the product
 * form (ExhibitorCentralFragment).
 */
class BriefcaseListFragment : exhibitor.ProductFragment() {

    lateinit var binding: FragmentExhibitorCentralProductAndServiceBinding
    /** The rows shown; [selectedPosition] is the row whose removal is under way (-1: none). */
    val items = ArrayList<Any>()
    var selectedPosition = -1
    /** The answer's handler for the removal under way, built with its row (null: none). */
    private var removal: app.feed.ActionResultObserver? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_exhibitor_central_product_and_service, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = ecViewModel()
        TextRows({ items.map { (it as ExhibitorItemEntry).name } }) { position ->
            selectedPosition = position
            removal = app.feed.ActionResultObserver(this, position)
            viewModel.deleteProduct(fields("productId" to (items[position] as ExhibitorItemEntry).id.orEmpty()))
        }.into(binding.recyclerView)
        adapter = binding.recyclerView.adapter
        viewModel.exhibitorResponse.observe(viewLifecycleOwner) { response ->
            items.clear()
            items.addAll(response?.success?.data?.products.orEmpty())
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
        viewModel.deleteResponse.observe(viewLifecycleOwner, app.observer2.ResponseObserver(this))
        viewModel.deleteResponse.observe(viewLifecycleOwner) { answer ->
            removal?.onChanged(answer)
            removal = null
        }
        viewModel.error.observe(viewLifecycleOwner, app.ui.ResponseObserver2(this))
        binding.btnAddProduct.setOnClickListener { ecSection(ExhibitorCentralFragment()) }
        viewModel.fetchExhibitors(Request(Payload(Any())))
    }

    /** The list's adapter, which an action's answer (ActionResultObserver) updates. */
    @JvmField var adapter: androidx.recyclerview.widget.RecyclerView.Adapter<*>? = null

    companion object {
        const val REQUEST_CODE = 1013
    }
}
