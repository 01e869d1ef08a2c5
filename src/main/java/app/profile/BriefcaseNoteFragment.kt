package app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.FragmentNotesBinding
import com.torritra.models.notes.Notes
import com.torritra.wwcca.R

/**
 * The briefcase's notes (fragment_notes): app.ui.ResponseObserver2 kind 16 adds each answer's notes
 * to [noteList] and shows the list, or the empty state while there are none.
 */
class BriefcaseNoteFragment : Fragment() {
    lateinit var binding: FragmentNotesBinding
    val noteList = ArrayList<Notes>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notes, container, false)
        return binding.root
    }
}
