/*
 * Keeps a local list of the booth's banner entries, filled from the exhibitor response and
 * extended by each successful upload, and lists their names through TextRows. The host must be
 * ExhibitorCentralActivity, because the upload path casts to it.
 */
package exhibitor

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.FragmentEcBannerImagesBinding
import app.datetime.UiUtils
import app.exhibitor.TextRows
import app.exhibitor.ecViewModel
import app.exhibitor.fields
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.exhibitorcentral.ExhibitorItemEntry
import com.torritra.ui.activity.exhibitorcentral.ExhibitorCentralActivity
import com.torritra.wwcca.R
import java.io.File

/**
 * Exhibitor Central: the booth's listing banner images (from the Edit Profile tab; titled
 * LISTING_BANNER_IMAGES by TaskDispatcher kind 25), from `exhibitor/settings`. Upload picks an image, which
 * goes up through Exhibitor Central's uploadMedia; once there the booth keeps it (`exhibitor/update`).
 */
class BannerImagesFragment : app.ui.BaseFragment() {
    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentEcBannerImagesBinding
    /**
     * Shared by the row-names lambda, the response observer and the upload callback; each response
     * replaces its contents.
     */
    val banners = ArrayList<ExhibitorItemEntry>()
    private var rows: TextRows? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ec_banner_images, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = ecViewModel()
        // The lambda reads banners on each call, so later clears and adds show up without building
        // a new TextRows.
        rows = TextRows({ banners.map { it.name } }).into(binding.bannerList)
        viewModel.exhibitorResponse.observe(viewLifecycleOwner) { response ->
            banners.clear()
            // A null at any step of the chain yields an empty list, so a response without
            // bannerImages leaves the list empty.
            banners.addAll(response?.success?.data?.bannerImages.orEmpty())
            rows?.notifyDataSetChanged()
        }
        viewModel.error.observe(viewLifecycleOwner) { UiUtils.showError(requireActivity(), it, "") }
        binding.btnUploadBanner.setOnClickListener {
            // The request code PICK_IMAGE ties the pick result to the check in onActivityResult.
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE)
        }
        // The fetch starts only after both observers are attached.
        viewModel.fetchExhibitors(Request(Payload(Any())))
    }

    /** An image picked: kept in the cache, uploaded, then kept by the booth with the others. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (requestCode != PICK_IMAGE || resultCode != Activity.RESULT_OK || uri == null) return
        // The name is the URI's last segment reduced to its final part; null, empty, "." or ".."
        // give "banner". For example, a segment "photos/cat.jpg" gives "cat.jpg" in the cache
        // directory, and a later pick with the same name overwrites it.
        val file = File(requireContext().cacheDir, File(uri.lastPathSegment ?: "banner").name.takeIf { it.isNotEmpty() && it != "." && it != ".." } ?: "banner")
        // use closes both streams, even when the copy throws.
        requireContext().contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        // Falls back to image/png when the resolver reports no type.
        val type = requireContext().contentResolver.getType(uri) ?: "image/png"
        (requireActivity() as ExhibitorCentralActivity).uploadMedia(file, type, BANNER_IMAGE, { uploaded ->
            banners.add(ExhibitorItemEntry().apply { name = file.name; fileUrl = uploaded.uploadURL })
            rows?.notifyDataSetChanged()
            // Sends the whole list, not just the new entry, as name and fileUrl pairs.
            ecViewModel().updateExhibitor(fields("bannerImages" to banners.map { mapOf("name" to it.name, "fileUrl" to it.fileUrl) }))
        }, { message -> UiUtils.showMessage(requireActivity(), message, requireActivity().window.decorView as ViewGroup, 3000) }, true)
    }

    companion object {
        const val PICK_IMAGE = 43
        /** The upload's media type (as MediaUploadType names the others). */
        const val BANNER_IMAGE = "BANNER_IMAGE"
    }
}
