package booth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.databinding.FragmentPagedListBinding
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.virtualBooth.ExhibitorListRequest
import com.torritra.viewmodels.exhibitor.ExhibitorListViewModel

/**
 * The booths of one category (argument "category"), opened from the booth tab's categories: the
 * first page of them; a booth opens its "view more" page. Its scroll view reports to
 * app.callback2.CallbackDispatcher kind 19, which measures the list and asks for nothing more.
 */
class VirtualBoothListFragment : Fragment() {
    lateinit var binding: FragmentPagedListBinding
    val adapter = BoothAdapter { booth -> open(VirtualBoothViewMoreFragment.newInstance(booth)) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPagedListBinding.inflate(inflater, container, false)
        binding.recyclerView.adapter = adapter
        binding.nestedScrollView.setOnScrollChangeListener(app.callback2.CallbackDispatcher(this))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = ViewModelProvider(this, requireActivity().defaultViewModelProviderFactory).get(ExhibitorListViewModel::class.java)
        viewModel.response.observe(viewLifecycleOwner) { response ->
            adapter.items.clear()
            adapter.items.addAll(response?.success?.data?.exhibitors.orEmpty())
            adapter.notifyDataSetChanged()
            binding.emptyText.visibility = if (adapter.items.isEmpty()) View.VISIBLE else View.GONE
        }
        val request = ExhibitorListRequest()
        request.currentPage = 0
        request.limit = VirtualBoothFragment.PAGE_SIZE
        request.category = arguments?.getString(CATEGORY)
        viewModel.loadExhibitorPage(Request(Payload(request)))
    }

    companion object {
        const val CATEGORY = "category"

        fun newInstance(category: String) = VirtualBoothListFragment().apply { arguments = Bundle().apply { putString(CATEGORY, category) } }

        /** Read (and not used) by CallbackDispatcher kind 19; there is no shared instance. */
        @JvmField
        val INSTANCE: VirtualBoothListFragment? = null
    }
}
