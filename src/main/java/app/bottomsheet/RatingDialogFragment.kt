package app.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar

/**
 * The rating sheet: a five-star bar (its failures show through ActionDispatcher kind 13). Its Hilt
 * base HiltBottomSheetSurface hands it to the graph's fragment component on attach.
 */
class RatingDialogFragment : HiltBottomSheetSurface() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RatingBar(requireContext()).apply { numStars = 5; stepSize = 1f }
}
