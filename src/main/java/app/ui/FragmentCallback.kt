package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.AgendaAdapter
import app.callback2.CallbackDispatcher
import com.torritra.models.session.AgendaItemItem
import com.torritra.ui.activity.search.SearchActivity
import io.reactivex.disposables.CompositeDisposable

/**
 * The sessions the search screen found: session cards (AgendaAdapter, with this class's name as
 * their source), each with its day before the start and end time, since they come from any day.
 * A failed search reaches it through CallbackDispatcher kind 24.
 */
open class FragmentCallback : Fragment() {
    val sessions = ArrayList<AgendaItemItem>()
    lateinit var list: RecyclerView
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        list = RecyclerView(requireContext())
        list.isNestedScrollingEnabled = false
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = AgendaAdapter(requireActivity(), requireContext(), false, -1, sessions, FragmentCallback::class.java.simpleName)
        return list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val search = requireActivity() as SearchActivity
        // The search screen's scroll paging counts this list's rows.
        search.layoutManager = list.layoutManager as LinearLayoutManager
        disposables.add(search.sessions.subscribe { found ->
            sessions.clear()
            sessions.addAll(found)
            list.adapter?.notifyDataSetChanged()
        })
        disposables.add(search.failed.subscribe(CallbackDispatcher(this)))
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
