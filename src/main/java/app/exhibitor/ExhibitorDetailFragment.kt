package app.exhibitor

import android.os.Bundle
import android.view.View
import app.callbacks.ExhibitorInfoFragment

/**
 * The booth's information as its team edits it (from the Edit Profile tab; arguments "name" and
 * "description"): Save sends it (`exhibitor/update`); the saved change is confirmed and the screen
 * goes back (app.observer2.ResponseObserver kind 24, ExhibitorRunnable); a failure is shown
 * (app.ui.ResponseObserver2 kind 10).
 */
class ExhibitorDetailFragment : ExhibitorInfoFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.etName.setText(arguments?.getString(NAME))
        binding.etDescription.setText(arguments?.getString(DESCRIPTION))
        val viewModel = ecViewModel()
        viewModel.updateResponse.observe(viewLifecycleOwner, app.observer2.ResponseObserver(this))
        viewModel.error.observe(viewLifecycleOwner, app.ui.ResponseObserver2(this as ExhibitorInfoFragment))
        binding.btnSave.setOnClickListener {
            viewModel.updateExhibitor(fields(NAME to binding.etName.text.toString(), DESCRIPTION to binding.etDescription.text.toString()))
        }
    }

    companion object {
        const val NAME = "name"
        const val DESCRIPTION = "description"

        fun newInstance(name: String?, description: String?) = ExhibitorDetailFragment().apply {
            arguments = Bundle().apply {
                putString(NAME, name)
                putString(DESCRIPTION, description)
            }
        }
    }
}
