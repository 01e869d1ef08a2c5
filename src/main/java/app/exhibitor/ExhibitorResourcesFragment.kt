package app.exhibitor

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import app.callback.TaskDispatcher
import app.ui.EventFragment
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.virtualBooth.ProductFilesModel
import com.torritra.wwcca.R
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * The booth's brochures (from the Edit Profile tab; fragment_event's list and action button, as
 * TaskDispatcher kinds 27/28 read them on an EventFragment): the booth's brochures (`exhibitor/settings`; a
 * failure through app.observer2.ResponseObserver kind 28). Upload picks a file and posts TaskDispatcher kind
 * 27, which uploads it through Exhibitor Central's uploadMedia; once there it shows in the list
 * (TaskDispatcher kind 28, which leaves the button off) and the booth keeps it ([saveBrochures]).
 */
class ExhibitorResourcesFragment : EventFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentBinding.recyclerView.hideShimmerAdapter()
        // The lounge's filter switch: brochures are not filtered, and its listener is the lounge's.
        binding.filterSwitch.visibility = View.GONE
        brochureAdapter = TextRows({ brochureFiles.map { it.name } }).into(fragmentBinding.recyclerView)
        fragmentBinding.btnUpload.visibility = View.VISIBLE
        fragmentBinding.btnUpload.text = getString(R.string.UPLOAD_BROCHURE)
        fragmentBinding.btnUpload.setOnClickListener {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("*/*"), PICK_FILE)
        }
        val viewModel = ecViewModel()
        viewModel.error.observe(viewLifecycleOwner, app.observer2.ResponseObserver(this))
        viewModel.exhibitorResponse.observe(viewLifecycleOwner) { response ->
            brochureFiles.clear()
            response?.success?.data?.brochures.orEmpty().forEach { brochureFiles.add(ProductFilesModel(it.name, it.fileUrl)) }
            brochureAdapter?.notifyDataSetChanged()
        }
        viewModel.fetchExhibitors(Request(Payload(Any())))
    }

    /** The brochures are the booth's, not the lounge's tables, which the base screen would ask for here. */
    override fun loadEvents(flag: String?) {}

    /** A file picked: kept in the cache and uploaded (TaskDispatcher kind 27). */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (requestCode != PICK_FILE || resultCode != Activity.RESULT_OK || uri == null) return
        val file = File(requireContext().cacheDir, File(uri.lastPathSegment ?: "brochure").name.takeIf { it.isNotEmpty() && it != "." && it != ".." } ?: "brochure")
        requireContext().contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        val path = Ref.ObjectRef<String>()
        path.element = file.path
        Handler(Looper.getMainLooper()).post(TaskDispatcher(this, path))
    }

    /** The booth keeps the brochures shown (`exhibitor/update`). */
    fun saveBrochures() {
        ecViewModel().updateExhibitor(fields("brochures" to brochureFiles.map { mapOf("name" to it.name, "fileUrl" to it.url) }))
    }

    companion object {
        const val PICK_FILE = 42
    }
}
