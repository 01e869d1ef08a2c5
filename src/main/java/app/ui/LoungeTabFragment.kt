package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LoungeFragLayoutBinding
import com.torritra.wwcca.R

/**
 * One lounge tab: the names it is given (arguments), a search field filtering them
 * (SearchTextWatcher) and an empty message instead of the list when nothing is left
 * (EmptyViewToggle at start, ListVisibilityToggle after each search).
 */
class LoungeTabFragment : Fragment() {
    lateinit var binding: LoungeFragLayoutBinding

    /** Filters the list as the search text changes. */
    var searchAdapter: SearchAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.lounge_frag_layout, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val items = arguments?.getStringArrayList(ARG_ITEMS) ?: arrayListOf()
        searchAdapter = SearchAdapter(items, ListVisibilityToggle(this))
        binding.tabRv.layoutManager = LinearLayoutManager(requireContext())
        binding.tabRv.adapter = searchAdapter
        EmptyViewToggle(this).invoke(items.isEmpty())
        binding.etSearch.addTextChangedListener(SearchTextWatcher(this))
    }

    /** The tab's rows; its filter keeps the names containing the text and tells [onResult] whether none is left. */
    class SearchAdapter(private val all: List<String>, private val onResult: (Boolean) -> Unit) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
        var shown: List<String> = all

        override fun getItemCount() = shown.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = shown[position]
        }

        override fun getFilter() = object : Filter() {
            override fun performFiltering(text: CharSequence?) = FilterResults().apply {
                values = all.filter { it.contains(text ?: "", ignoreCase = true) }
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(text: CharSequence?, results: FilterResults) {
                shown = results.values as List<String>
                onResult(shown.isEmpty())
            }
        }
    }

    companion object {
        const val ARG_ITEMS = "items"

        @JvmStatic
        fun newInstance(items: ArrayList<String>) = LoungeTabFragment().apply {
            arguments = Bundle().apply { putStringArrayList(ARG_ITEMS, items) }
        }
    }
}
