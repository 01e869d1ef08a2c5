package app.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.AddNotesBottomSheetLayoutBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.wwcca.R

/** The notes the user keeps on another attendee: shown read-only once loaded, editable in edit mode. */
class UserInteractionBottomSheet : BottomSheetDialogFragment() {

    lateinit var layoutBottomSheetBinding: AddNotesBottomSheetLayoutBinding
    var hasNotes = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        layoutBottomSheetBinding = DataBindingUtil.inflate(inflater, R.layout.add_notes_bottom_sheet_layout, container, false)
        return layoutBottomSheetBinding.root
    }

    /** In edit mode the notes can be typed; otherwise they only show. */
    fun toggleEditMode(editing: Boolean) {
        layoutBottomSheetBinding.notesInput.isEnabled = editing
    }
}
