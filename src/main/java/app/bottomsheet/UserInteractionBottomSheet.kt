package app.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.AddNotesBottomSheetLayoutBinding
import app.observer2.ResponseObserver
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel
import com.torritra.wwcca.R

/**
 * The notes the user keeps on another attendee (argument "userId"), read from the server: shown
 * read-only once loaded (ResponseObserver kind 5), editable in edit mode. It is the first commit's
 * RatingResult (HiltBottomSheetPanel), handed to AppGraph.FragmentGraph, which gives its factory.
 */
class UserInteractionBottomSheet : RatingResult() {

    lateinit var layoutBottomSheetBinding: AddNotesBottomSheetLayoutBinding
    var hasNotes = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        layoutBottomSheetBinding = DataBindingUtil.inflate(inflater, R.layout.add_notes_bottom_sheet_layout, container, false)
        return layoutBottomSheetBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toggleEditMode(true)
        val viewModel = ViewModelProvider(this, defaultViewModelProviderFactory)[UserInteractionViewModel::class.java]
        viewModel.response.observe(viewLifecycleOwner, ResponseObserver(this))
        val request = UserInteractionRequest()
        request.userId = arguments?.getString("userId")
        viewModel.submitInteraction(true, Request(Payload(request)), "get")
    }

    /** In edit mode the notes can be typed; otherwise they only show. */
    fun toggleEditMode(editing: Boolean) {
        layoutBottomSheetBinding.notesInput.isEnabled = editing
    }
}
