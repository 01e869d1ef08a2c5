package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FilterFragmentLayoutBinding
import com.torritra.application.TorritraApplicationClass
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.session.AgendaItemItem
import com.torritra.models.session.SessionRequest
import com.torritra.wwcca.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * A filtered session list (filter_fragment_layout): the event's sessions from the server, narrowed
 * by the search text ([applyFilters]); the badge counts the chosen categories, tags and types,
 * the switch says whether they apply ([filterFlag] "YES"/"NO"). A failed load is posted to
 * [error], which ErrorObserver2 kind 1 records ([errorReceived]) and shows.
 */
class ErrorFragment : Fragment() {
    lateinit var binding: FilterFragmentLayoutBinding

    @JvmField var errorReceived = false
    @JvmField var filterPosition = 0
    @JvmField var filterFlag = "NO"
    val selectedCategories = ArrayList<String>()
    val selectedTags = ArrayList<String>()
    val selectedTypes = ArrayList<String>()

    /** Every session the server sent; the list shows those matching the filters. */
    var sessions: List<AgendaItemItem> = emptyList()
    val shown = ArrayList<AgendaItemItem>()
    val error = MutableLiveData<Error?>()
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.filter_fragment_layout, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.rvSessions.layoutManager = LinearLayoutManager(requireContext())
        binding.rvSessions.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = shown.size
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(TextView(parent.context)) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as TextView).text = shown[position].title ?: shown[position].agendaInfo?.title
            }
        }
        error.observe(viewLifecycleOwner, ErrorObserver2(this, 1))
        val api = (requireContext().applicationContext as TorritraApplicationClass).apiService
        disposables.add(api.getSessions(Request(Payload(SessionRequest())))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.error != null) error.value = response.error
                sessions = response.success?.data?.liveAgenda.orEmpty().filterNotNull()
                applyFilters(binding.etSearch.text?.toString().orEmpty(), filterFlag)
            }, { e -> error.value = Error(message = e.message) }))
    }

    /** Shows the sessions whose title contains [text]; [flag] ("YES"/"NO") is kept as [filterFlag]. */
    fun applyFilters(text: String, flag: String) {
        filterFlag = flag
        shown.clear()
        shown.addAll(sessions.filter { (it.title ?: it.agendaInfo?.title).orEmpty().contains(text, ignoreCase = true) })
        binding.rvSessions.adapter?.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    companion object {
        /** Read (and unused) by the observers' Java form before they act. */
        const val INIT_MARKER = 0
    }
}
