/*
 * Edits the booth's call to action: the layout fragment_ec_cta is wrapped in a
 * FragmentPagedListBinding and its fields are looked up by id. Fields start from the drafts, else
 * the arguments, and text watchers then keep the drafts in step with every edit. A server answer
 * overwrites both fields, stops the refresh spinner and posts a DispatchRunnable. Save sends both
 * fields under the same keys the arguments use.
 */
package app.callbacks

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.bottomsheet.DispatchRunnable
import app.databinding.FragmentPagedListBinding
import app.datetime.UiUtils
import app.exhibitor.ecViewModel
import app.exhibitor.fields
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.wwcca.R
import exhibitor.CustomCtaFragment

/**
 * The booth's call to action (titled CUSTOM_CTA by TaskDispatcher kind 25): its title and address, kept as
 * drafts (UiUtils.draftTitle, draftDescription) while typed. Save sends them (`exhibitor/update`):
 * once saved the drafts go and Exhibitor Central opens afresh on the Edit Profile tab
 * (app.ui.ResponseObserver2 kind 7); a failure is shown (app.observer2.ResponseObserver kind 27).
 * Pulling down reads the saved ones again; pulling is off until they come (DispatchRunnable kind 12).
 */
class ExhibitorOptionsFragment : CustomCtaFragment(), SwipeRefreshLayout.OnRefreshListener {
    private lateinit var binding: FragmentPagedListBinding

    /**
     * Exposes the private binding; calling it before onCreateView throws.
     */
    fun getBinding() = binding

    val activityToPass: android.app.Activity get() = requireActivity()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPagedListBinding(null, inflater.inflate(R.layout.fragment_ec_cta, container, false))
        return binding.root
    }

    /**
     * Throws NullPointerException if the inflated layout has no view with that id.
     */
    private fun field(id: Int): EditText = binding.root.findViewById(id)!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = ecViewModel()
        viewModel.updateResponse.observe(viewLifecycleOwner, app.ui.ResponseObserver2(this))
        viewModel.error.observe(viewLifecycleOwner, app.observer2.ResponseObserver(this))
        viewModel.exhibitorResponse.observe(viewLifecycleOwner) { response ->
            response?.success?.data?.let {
                // The Draft watchers are already attached when an answer is delivered, so these
                // setText calls also replace the drafts with the server's values.
                field(R.id.etCtaTitle).setText(it.ctaTitle)
                field(R.id.etCtaUrl).setText(it.ctaUrl)
            }
            binding.content.refreshLayout.isRefreshing = false
            Handler(Looper.getMainLooper()).post(DispatchRunnable(this))
        }
        // An empty draft falls back to the argument: with draft "" and argument "Book a demo" the
        // field shows "Book a demo"; a non-empty draft wins.
        field(R.id.etCtaTitle).setText(UiUtils.draftTitle.ifEmpty { arguments?.getString(TITLE) })
        field(R.id.etCtaUrl).setText(UiUtils.draftDescription.ifEmpty { arguments?.getString(URL) })
        // Watchers are added after the seeding above, so filling the fields from the arguments
        // does not write them into the drafts.
        field(R.id.etCtaTitle).addTextChangedListener(Draft { UiUtils.draftTitle = it })
        field(R.id.etCtaUrl).addTextChangedListener(Draft { UiUtils.draftDescription = it })
        binding.content.refreshLayout.setOnRefreshListener(this)
        binding.root.findViewById<View>(R.id.btnSave)!!.setOnClickListener {
            viewModel.updateExhibitor(fields(TITLE to field(R.id.etCtaTitle).text.toString(), URL to field(R.id.etCtaUrl).text.toString()))
        }
    }

    /** Pulled down: the saved call to action again. */
    override fun onRefresh() {
        // Pulling is turned off first so a second pull cannot start another fetch while one is
        // pending.
        binding.content.refreshLayout.isEnabled = false
        ecViewModel().fetchExhibitors(Request(Payload(Any())))
    }

    /**
     * Only afterTextChanged acts, handing keep the field's whole text after each edit.
     */
    private class Draft(val keep: (String) -> Unit) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) = keep(s.toString())
    }

    companion object {
        const val TITLE = "ctaTitle"
        const val URL = "ctaUrl"

        fun newInstance(title: String?, url: String?) = ExhibitorOptionsFragment().apply {
            arguments = Bundle().apply {
                putString(TITLE, title)
                putString(URL, url)
            }
        }
    }
}
