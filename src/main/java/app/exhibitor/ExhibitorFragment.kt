package app.exhibitor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.FragmentPagedListBinding

/** The exhibitors' list, a page at a time (CallbackDispatcher kind 27 and DispatchingClickListener open it). */
class ExhibitorFragment : Fragment() {
    lateinit var binding: FragmentPagedListBinding

    /** The exhibitor category shown, passed on to the search (DispatchingClickListener kind 4); null for all. */
    @JvmField var category: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPagedListBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {
        /** The class's initial state id, as DispatchingClickListener reads it. */
        const val CLASS_INIT = 0
    }
}
