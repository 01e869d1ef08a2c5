package app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.ResponseObserver
import app.databinding.FragmentBriefcaseBinding
import app.datetime.AppPrefs
import app.datetime.UiUtils
import app.util.AppSettings
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.profile.BriefcaseActionRequest
import com.torritra.models.profile.BriefcaseFile
import com.torritra.viewmodels.profile.BriefcaseDownloadViewModel
import com.torritra.viewmodels.profile.BriefcaseFilesViewModel
import com.torritra.viewmodels.profile.BriefcaseNoteViewModel
import com.torritra.viewmodels.profile.FilesActionViewModel
import com.torritra.wwcca.R

/**
 * The briefcase (fragment_briefcase): the user's files (briefcase/files, ViewModelObserver kind
 * 20), all or the bookmarked ones by the switch. A tap picks a file and downloads it (the screen's
 * BriefcaseDownloadViewModel, ResultConsumer kind 16, which the sections screen downloads); a long
 * tap bookmarks or unbookmarks it (FilesActionViewModel, ResultConsumer kind 17; once the server
 * has it, ResponseObserver kind 5 keeps the switch's option with [saveBriefcaseOption]); the note
 * field keeps a note on the picked file (BriefcaseNoteViewModel, StateConsumer kind 11).
 */
class BriefcaseFragment : Fragment() {
    lateinit var binding: FragmentBriefcaseBinding
    private val files = ArrayList<BriefcaseFile>()
    private val shown = ArrayList<BriefcaseFile>()
    /** The file last tapped, which the note goes to. */
    var picked: BriefcaseFile? = null

    private fun <T : androidx.lifecycle.ViewModel> model(type: Class<T>) =
        ViewModelProvider(this, requireActivity().defaultViewModelProviderFactory)[type]

    private val filesViewModel by lazy { model(BriefcaseFilesViewModel::class.java) }
    private val actionViewModel by lazy { model(FilesActionViewModel::class.java) }
    private val noteViewModel by lazy { model(BriefcaseNoteViewModel::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_briefcase, container, false)
        binding.switchBriefcase.isChecked = AppPrefs.getInstance(requireContext())
            ?.getString(KEY + AppSettings.settings.language(), "NO") == "YES"
        binding.switchBriefcase.setOnCheckedChangeListener { _, _ -> show() }
        binding.rvFiles.layoutManager = LinearLayoutManager(requireContext())
        binding.rvFiles.adapter = RowsAdapter(shown, ::row, ::download, ::toggleBookmark)
        binding.btnSaveNote.setOnClickListener { saveNote() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        filesViewModel.briefcaseFileResponse.observe(viewLifecycleOwner) { response ->
            files.clear()
            files.addAll(response?.list.orEmpty())
            show()
        }
        actionViewModel.briefcaseActionResponse.observe(viewLifecycleOwner, ResponseObserver(this))
        noteViewModel.briefcaseNoteResponse.observe(viewLifecycleOwner) { if (it != null) loadFiles() }
        for (error in listOf(filesViewModel.error, actionViewModel.error, noteViewModel.error)) {
            error.observe(viewLifecycleOwner) { UiUtils.showError(requireActivity(), it, "") }
        }
        loadFiles()
    }

    private fun loadFiles() = filesViewModel.loadFiles(Request(Payload(mapOf("page" to 1, "limit" to 50))))

    private fun row(file: BriefcaseFile) = getString(R.string.BRIEFCASE_FILE_ROW, file.name,
        (if (file.bookmarked == true) " ★" else "") + (file.note?.let { " — $it" } ?: ""))

    private fun show() {
        shown.clear()
        shown.addAll(files.filter { !binding.switchBriefcase.isChecked || it.bookmarked == true })
        binding.rvFiles.adapter?.notifyDataSetChanged()
    }

    private fun download(file: BriefcaseFile) {
        picked = file
        ViewModelProvider(requireActivity())[BriefcaseDownloadViewModel::class.java]
            .download(Request(Payload(mapOf("fileId" to file.id.orEmpty()))))
    }

    private fun toggleBookmark(file: BriefcaseFile) {
        val action = if (file.bookmarked == true) "unbookmark" else "bookmark"
        actionViewModel.performFileAction(Request(Payload(BriefcaseActionRequest(file.id, action))))
    }

    private fun saveNote() {
        val file = picked ?: return
        noteViewModel.saveNote(Request(Payload(mapOf("fileId" to file.id.orEmpty(), "note" to binding.etNote.text.toString()))))
    }

    /** Keeps the briefcase option ("YES" or "NO") for the current event; the files come again. */
    fun saveBriefcaseOption(value: String) {
        AppPrefs.getInstance(requireContext())?.putString(KEY + AppSettings.settings.language(), value)
        loadFiles()
    }

    companion object {
        const val KEY = "BriefcaseOption_"
    }
}
