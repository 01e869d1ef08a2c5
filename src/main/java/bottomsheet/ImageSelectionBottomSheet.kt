package bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import app.callback.TaskDispatcher
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.databinding.LayoutEditCoverImageBinding
import app.datetime.UiUtils
import app.datetime.getPathFromUri
import app.feed.AppBaseActivity
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.di.Store
import com.torritra.enumeration.MediaContentType
import com.torritra.enumeration.MediaUploadType
import com.torritra.models.image.UrlListsItem
import com.torritra.viewmodels.feed.FeedPostViewModel
import com.torritra.wwcca.R
import oc.UploadListener
import java.io.File

/**
 * Chooses an introduction post's template (layout_edit_cover_image: a loader while an upload runs).
 * DEFAULT lists the composer's default templates (FeedPostViewModel.templates), a tap choosing one by
 * its file name; CUSTOM offers the user's own picture, uploaded the way the composer's photos are
 * (a signed address), then chosen as type "CUSTOM" under its uploaded file name (TaskDispatcher kind 21);
 * [applySelection] hands the choice to [listener] and closes the sheet.
 */
class ImageSelectionBottomSheet : BottomSheetDialogFragment() {

    /** Hears the chosen image: its [type] ("DEFAULT" or "CUSTOM" for an uploaded one) and file name. */
    fun interface ImageSelectionListener {
        fun onImageSelected(type: String, fileName: String)
    }

    var listener: ImageSelectionListener? = null
    var selectedFileName = ""
    var selectionType = ""
    var binding: LayoutEditCoverImageBinding? = null
    /** Set by the composer: the user's own picture (CUSTOM) rather than a default template. */
    var custom = false
    val postViewModel: FeedPostViewModel by activityViewModels()
    /** The user's picture from the device's content picker, uploaded once picked. */
    val pickPicture = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) getPathFromUri(requireContext(), uri)?.let { uploadPicture(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_edit_cover_image, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list = binding!!.coverImageList
        if (custom) {
            list.addView(TextView(requireContext()).apply {
                text = getString(R.string.INTRO_UPLOAD_PICTURE)
                setPadding(0, 24, 0, 24)
                setOnClickListener { pickPicture.launch("image/*") }
            })
            return
        }
        postViewModel.templates.observe(viewLifecycleOwner) { response ->
            list.removeAllViews()
            for (template in response?.success?.data.orEmpty()) {
                val row = LinearLayout(requireContext()).apply {
                    orientation = LinearLayout.HORIZONTAL
                    setPadding(0, 16, 0, 16)
                    setOnClickListener {
                        selectionType = "DEFAULT"
                        selectedFileName = template.fileName ?: ""
                        applySelection()
                    }
                }
                val image = ImageView(requireContext())
                row.addView(image, LinearLayout.LayoutParams(160, 90))
                Glide.with(this).load(Store.feedUrl + "feed/default/" + template.fileName)
                    .placeholder(R.drawable.ic_placeholder_banner).into(image)
                row.addView(TextView(requireContext()).apply {
                    text = template.title ?: template.fileName
                    setPadding(24, 0, 0, 0)
                })
                list.addView(row)
            }
        }
    }

    /** Uploads the user's picture at [path]; once stored, TaskDispatcher kind 21 chooses it as CUSTOM (on the main thread). */
    fun uploadPicture(path: String) {
        val host = requireActivity() as AppBaseActivity
        host.uploadFileToServer(File(path), MediaContentType.Photo.toString(), MediaUploadType.FEED_IMAGE.toString(),
            object : UploadListener {
                override fun onFailure(message: String) = host.runOnUiThread {
                    host.hideUploadProgress()
                    UiUtils.showError(host, null, message)
                }

                override fun onSuccess(urlData: UrlListsItem) = host.runOnUiThread {
                    host.hideUploadProgress()
                    TaskDispatcher(this@ImageSelectionBottomSheet, urlData).run()
                }
            }, binding?.loader, false)
    }

    /** Hands the chosen image on and closes the sheet. */
    fun applySelection() {
        listener?.onImageSelected(selectionType, selectedFileName)
        if (isAdded) dismissAllowingStateLoss()
    }

    companion object {
        const val TAG = "ImageSelectionBottomSheet"
    }
}
