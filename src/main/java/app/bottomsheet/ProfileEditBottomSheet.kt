/*
 * Lists the cover images the server offers and saves the one the user taps. The sheet shares the
 * activity-scoped ProfileSettingViewModel, so the image list and the save result come from the
 * model that belongs to the host activity. onViewCreated clears any earlier save result and
 * observes the save response. It then rebuilds a column of tappable text rows each time the images
 * arrive, and only after that asks for them. A tap records the image, shows the loader and hands
 * the save to the host activity, which must be a ProfileActivity or the cast throws.
 */
package app.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.LayoutEditCoverImageBinding
import app.observer2.ResponseObserver
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.onboarding.CoverImage
import com.torritra.ui.activity.profile.ProfileActivity
import com.torritra.viewmodels.user.ProfileSettingViewModel
import com.torritra.wwcca.R

/**
 * Edits the user's cover image: the images the server offers (profile/cover-images) are listed, a
 * tap sends the chosen one through the profile screen ([ProfileActivity.saveCoverImage]), and once
 * it is saved (ResponseObserver kind 7) [coverImageListener] hears the pair.
 */
class ProfileEditBottomSheet : BottomSheetDialogFragment() {

    /** Hears the cover image and profile picture once they are saved. */
    fun interface CoverImageListener {
        fun onCoverImageUpdated(coverImage: CoverImage)
    }

    lateinit var layoutBottomSheetBinding: LayoutEditCoverImageBinding
    var coverImageListener: CoverImageListener? = null
    /**
     * Set on tap before the save is sent; stays null until the user picks an image.
     */
    var coverImage: String? = null
    var profilePic: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        layoutBottomSheetBinding = DataBindingUtil.inflate(inflater, R.layout.layout_edit_cover_image, container, false)
        return layoutBottomSheetBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to the activity, so this model outlives the sheet and is the same instance
        // anything else on that activity gets for this class.
        val viewModel = ViewModelProvider(requireActivity()).get(ProfileSettingViewModel::class.java)
        // LiveData replays its latest value to a new observer, so without this reset a save result
        // left over from an earlier opening would reach ResponseObserver at once.
        viewModel.saveResponse.value = null
        viewModel.saveResponse.observe(viewLifecycleOwner, ResponseObserver(this))
        viewModel.coverImages.observe(viewLifecycleOwner) { response ->
            layoutBottomSheetBinding.coverImageList.removeAllViews()
            // A null response, or any missing level down to images, gives an empty list and leaves
            // the column empty; each emission rebuilds every row, so repeated emissions never
            // stack duplicates.
            for (image in response?.success?.data?.images.orEmpty()) {
                layoutBottomSheetBinding.coverImageList.addView(TextView(requireContext()).apply {
                    text = image
                    setPadding(0, 24, 0, 24)
                    setOnClickListener { choose(image) }
                })
            }
        }
        // Sent after both observers are attached, so the answer cannot arrive unobserved.
        viewModel.fetchCoverImages(Request(Payload(Any())))
    }

    private fun choose(image: String) {
        coverImage = image
        toggleLoader(layoutBottomSheetBinding.loader, true)
        (requireActivity() as ProfileActivity).saveCoverImage(image)
    }

    /**
     * GONE rather than INVISIBLE, so a hidden loader takes no space in the layout.
     */
    fun toggleLoader(loader: View, show: Boolean) {
        loader.visibility = if (show) View.VISIBLE else View.GONE
    }
}
