package app.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.LayoutEditCoverImageBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.models.onboarding.CoverImage
import com.torritra.wwcca.R

/** Edits the user's cover image and profile picture; [coverImageListener] hears the saved pair. */
class ProfileEditBottomSheet : BottomSheetDialogFragment() {

    /** Hears the cover image and profile picture once they are saved. */
    fun interface CoverImageListener {
        fun onCoverImageUpdated(coverImage: CoverImage)
    }

    lateinit var layoutBottomSheetBinding: LayoutEditCoverImageBinding
    var coverImageListener: CoverImageListener? = null
    var coverImage: String? = null
    var profilePic: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        layoutBottomSheetBinding = DataBindingUtil.inflate(inflater, R.layout.layout_edit_cover_image, container, false)
        return layoutBottomSheetBinding.root
    }

    fun toggleLoader(loader: View, show: Boolean) {
        loader.visibility = if (show) View.VISIBLE else View.GONE
    }
}
