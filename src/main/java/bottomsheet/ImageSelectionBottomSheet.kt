package bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.LayoutEditCoverImageBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.wwcca.R

/**
 * Chooses a cover image (layout_edit_cover_image: a loader while an upload runs). An image the
 * user uploaded is chosen as type "CUSTOM" under its uploaded file name (z_2 kind 21);
 * [applySelection] hands the choice to [listener] and closes the sheet.
 */
class ImageSelectionBottomSheet : BottomSheetDialogFragment() {

    /** Hears the chosen image: its [type] ("CUSTOM" for an uploaded one) and file name. */
    fun interface ImageSelectionListener {
        fun onImageSelected(type: String, fileName: String)
    }

    var listener: ImageSelectionListener? = null
    var selectedFileName = ""
    var selectionType = ""
    var binding: LayoutEditCoverImageBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_edit_cover_image, container, false)
        return binding?.root
    }

    /** Hands the chosen image on and closes the sheet. */
    fun applySelection() {
        listener?.onImageSelected(selectionType, selectedFileName)
        if (isAdded) dismissAllowingStateLoss()
    }
}
