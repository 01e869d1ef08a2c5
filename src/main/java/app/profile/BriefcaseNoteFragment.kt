package app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentNotesBinding
import app.ui.ResponseObserver2
import com.torritra.models.notes.Notes
import com.torritra.wwcca.R

/**
 * The briefcase's notes (fragment_notes) under the briefcase ([BriefcaseFragment]): each saved
 * note's answer (briefcase/note) comes to app.ui.ResponseObserver2 kind 16, which adds its notes to
 * [noteList] and shows the list, or the empty state while there are none.
 */
class BriefcaseNoteFragment : Fragment() {
    lateinit var binding: FragmentNotesBinding
    val noteList = ArrayList<Notes>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notes, container, false)
        binding.rvNotes.layoutManager = LinearLayoutManager(requireContext())
        binding.rvNotes.adapter = RowsAdapter(noteList, { it.note.orEmpty() }, {})
        binding.swipeRefresh.isEnabled = false
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireParentFragment() as BriefcaseFragment).noteViewModel.briefcaseNoteResponse
            .observe(viewLifecycleOwner, ResponseObserver2(this))
    }
}
