package app.callbacks

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.ApiResponseHandler
import app.databinding.FragmentExhibitorCentralAddProductBinding
import app.datetime.SecurePrefs
import app.exhibitor.ecViewModel
import app.exhibitor.fields
import com.torritra.enumeration.MediaUploadType
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.image.SignedUrlRequest
import com.torritra.models.image.UrlListsItem
import com.torritra.viewmodels.image.SignedUrlViewModel
import com.torritra.wwcca.R
import exhibitor.AddProductFragment
import oc.UploadListener
import java.io.File

/**
 * A product added to the booth (from the Products & Services tab; titled ADD_PRODUCT_MODAL_HEADING
 * by TaskDispatcher kind 25): its name and a file. A file picked is uploaded to the signed URL the server
 * hands out (ApiResponseHandler kind 14, which reads the file's path and type kept as "filePath"
 * and "contentType"), which reports to the screen's upload listener. Save sends the product
 * (`exhibitor/products/add`); once added Exhibitor Central opens afresh on the Products & Services
 * tab (app.ui.ResponseObserver2 kind 4); a failure is shown (app.observer2.ResponseObserver kind 21).
 */
class ExhibitorCentralFragment : AddProductFragment() {
    lateinit var binding: FragmentExhibitorCentralAddProductBinding
    /** Where the product's file was uploaded, once it was. */
    var fileUrl: String? = null

    fun hostActivity(): Activity = requireActivity()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_exhibitor_central_add_product, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = ecViewModel()
        viewModel.updateResponse.observe(viewLifecycleOwner, app.ui.ResponseObserver2(this))
        viewModel.error.observe(viewLifecycleOwner, app.observer2.ResponseObserver(this))
        ViewModelProvider(this, requireActivity().defaultViewModelProviderFactory)[SignedUrlViewModel::class.java]
            .signedUrl.observe(viewLifecycleOwner, ApiResponseHandler(this, Uploaded()))
        binding.btnAttach.setOnClickListener {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("*/*"), PICK_FILE)
        }
        binding.btnSave.setOnClickListener {
            val product = mutableListOf<Pair<String, Any>>("name" to binding.etProductName.text.toString())
            fileUrl?.let { product.add("fileUrl" to it) }
            viewModel.addProduct(fields(*product.toTypedArray()))
        }
    }

    /** A file picked: kept in the cache, and its upload address asked for. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (requestCode != PICK_FILE || resultCode != Activity.RESULT_OK || uri == null) return
        val file = File(requireContext().cacheDir, File(uri.lastPathSegment ?: "product").name.takeIf { it.isNotEmpty() && it != "." && it != ".." } ?: "product")
        requireContext().contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        val type = requireContext().contentResolver.getType(uri) ?: "application/octet-stream"
        SecurePrefs.getInstance(requireContext())?.putString("filePath", file.path)
        SecurePrefs.getInstance(requireContext())?.putString("contentType", type)
        binding.tvFile.text = file.name
        ViewModelProvider(this, requireActivity().defaultViewModelProviderFactory)[SignedUrlViewModel::class.java]
            .loadSignedUrl(Request(Payload(SignedUrlRequest(file.name, type, MediaUploadType.BROCHURE.toString()))))
    }

    /** The upload's end, on the screen's thread: the file's address is kept, or why it failed shown. */
    private inner class Uploaded : UploadListener {
        override fun onSuccess(urlData: UrlListsItem) {
            binding.root.post { fileUrl = urlData.uploadURL }
        }

        override fun onFailure(message: String) {
            binding.root.post { binding.tvFile.text = message }
        }
    }

    companion object {
        const val PICK_FILE = 41
    }
}
