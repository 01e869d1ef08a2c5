package app.bottomsheet

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.callback2.ActionDispatcher
import app.datetime.SecurePrefs
import com.torritra.application.TorritraApplicationClass
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.viewmodels.exhibitor.ExhibitorRatingViewModel
import app.databinding.LayoutFeedBackBottomSheetBinding
import com.torritra.wwcca.R

/**
 * The rating sheet: the rated person's header (argument "userId", the exhibitor's contact person:
 * ResponseObserver2 kind 18 fills name, title, picture and cover from the person's details) over
 * a five-star bar: a star the user taps rates the
 * exhibitor of argument "exhibitorId" on the server (its failures show through ActionDispatcher
 * kind 13). Its Hilt base HiltBottomSheetSurface hands it to the graph's fragment
 * component on attach.
 */
class RatingDialogFragment : HiltBottomSheetSurface() {
    lateinit var layoutBottomSheetBinding: LayoutFeedBackBottomSheetBinding
    lateinit var bottomSheet: Dialog
    var hostContext: Context? = null
    private var ratingObserved = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        hostContext = context
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheet = super.onCreateDialog(savedInstanceState)
        return bottomSheet
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        layoutBottomSheetBinding = DataBindingUtil.inflate(inflater, R.layout.layout_feed_back_bottom_sheet, container, false)
        layoutBottomSheetBinding.ratingBar.onRatingBarChangeListener = RatingChangeListener(this)
        return layoutBottomSheetBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val person = arguments?.getString("userId") ?: return
        val people = ViewModelProvider(this, requireActivity().defaultViewModelProviderFactory)[com.torritra.viewmodels.people.PeopleDetailViewModel::class.java]
        people.peopleDetail.observe(viewLifecycleOwner, app.observer2.ResponseObserver2(this))
        people.loadPeopleDetail(person)
    }

    /** Sends [rating] (1 to 5) and the optional [comment] as the user's rating; closes on success. */
    fun submitRating(rating: Int, comment: String?) {
        val factory = (requireActivity().application as TorritraApplicationClass).viewModelFactory
        val viewModel = ViewModelProvider(this, factory)[ExhibitorRatingViewModel::class.java]
        if (!ratingObserved) {
            ratingObserved = true
            viewModel.response.observe(this) { if (it?.error == null) dismissAllowingStateLoss() }
            viewModel.error.observe(this) { ActionDispatcher(this).accept(it) }
        }
        val data = HashMap<String, Any>()
        data["exhibitorId"] = arguments?.getString("exhibitorId") ?: ""
        data["userId"] = SecurePrefs.instance?.getString("LoggedInUSerMongoId", "") ?: ""
        data["rating"] = rating
        if (comment != null) data["comment"] = comment
        viewModel.rate(Request(Payload(data)))
    }

    companion object {
        /** The sheet rating exhibitor [exhibitorId], headed by its contact person [userId] when it has one. */
        fun newInstance(exhibitorId: String, userId: String?) = RatingDialogFragment().apply {
            arguments = Bundle().apply {
                putString("exhibitorId", exhibitorId)
                if (userId != null) putString("userId", userId)
            }
        }
    }
}
