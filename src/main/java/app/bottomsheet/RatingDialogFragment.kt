package app.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import androidx.lifecycle.ViewModelProvider
import app.callback2.ActionDispatcher
import app.datetime.SecurePrefs
import com.torritra.application.TorritraApplicationClass
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.viewmodels.exhibitor.ExhibitorRatingViewModel

/**
 * The rating sheet: a five-star bar; a star the user taps rates the exhibitor of argument
 * "exhibitorId" on the server (its failures show through ActionDispatcher kind 13). Its Hilt
 * base HiltBottomSheetSurface hands it to the graph's fragment component on attach.
 */
class RatingDialogFragment : HiltBottomSheetSurface() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RatingBar(requireContext()).apply {
            numStars = 5
            stepSize = 1f
            onRatingBarChangeListener = RatingChangeListener(this@RatingDialogFragment)
        }

    /** Sends [rating] (1 to 5) and the optional [comment] as the user's rating; closes on success. */
    fun submitRating(rating: Int, comment: String?) {
        val factory = (requireActivity().application as TorritraApplicationClass).viewModelFactory
        val viewModel = ViewModelProvider(this, factory)[ExhibitorRatingViewModel::class.java]
        viewModel.response.observe(this) { if (it?.error == null) dismissAllowingStateLoss() }
        viewModel.error.observe(this) { ActionDispatcher(this).accept(it) }
        val data = HashMap<String, Any>()
        data["exhibitorId"] = arguments?.getString("exhibitorId") ?: ""
        data["userId"] = SecurePrefs.instance?.getString("LoggedInUSerMongoId", "") ?: ""
        data["rating"] = rating
        if (comment != null) data["comment"] = comment
        viewModel.rate(Request(Payload(data)))
    }
}
