/*
 * newInstance stores the website in the arguments, and onViewCreated copies it into the field.
 * Both observers are tied to the view lifecycle, so they stop when the view is destroyed.
 */
package exhibitor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.FragmentExhibitorCentralSocialLinksBinding
import app.datetime.UiUtils
import app.exhibitor.ecViewModel
import app.exhibitor.fields
import com.torritra.wwcca.R

/**
 * Exhibitor Central: the booth's social links (titled SOCIAL_LINKS by TaskDispatcher kind 25; argument
 * "website"): Save sends the website (`exhibitor/update`) and goes back once it is kept; a
 * failure is shown.
 */
class SocialLinksFragment : app.ui.BaseFragment() {
    lateinit var binding: FragmentExhibitorCentralSocialLinksBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_exhibitor_central_social_links, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument gives null, which setText shows as empty text.
        binding.etWebsite.setText(arguments?.getString(WEBSITE))
        val viewModel = ecViewModel()
        // A null response also passes this check and pops the back stack.
        viewModel.updateResponse.observe(viewLifecycleOwner) { if (it?.error == null) parentFragmentManager.popBackStack() }
        viewModel.error.observe(viewLifecycleOwner) { UiUtils.showError(requireActivity(), it, "") }
        // Sends the text as typed, empty text included.
        binding.btnSave.setOnClickListener { viewModel.updateExhibitor(fields(WEBSITE to binding.etWebsite.text.toString())) }
    }

    companion object {
        const val WEBSITE = "website"

        /**
         * Stores the website under WEBSITE, the key onViewCreated reads.
         */
        fun newInstance(website: String?) = SocialLinksFragment().apply { arguments = Bundle().apply { putString(WEBSITE, website) } }
    }
}
