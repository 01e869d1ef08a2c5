package app.exhibitor

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.datetime.SecurePrefs
import com.torritra.wwcca.R
import exhibitor.BoothFragment

/**
 * The booth's settings (its name, from the Edit Profile tab; argument "boothName"; titled with it
 * as the booth section by TaskDispatcher kind 25): Save sends it (`exhibitor/update`) and keeps it as
 * "BoothName"; once saved, Exhibitor Central opens afresh in [hostActivity] on the Edit Profile tab
 * (app.observer2.ResponseObserver kind 23).
 */
class ExhibitorSettingsFragment : BoothFragment() {
    val hostActivity: Activity get() = requireActivity()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_ec_booth_settings, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val name = view.findViewById<EditText>(R.id.etBoothName)!!
        name.setText(arguments?.getString(BOOTH_NAME))
        val viewModel = ecViewModel()
        viewModel.updateResponse.observe(viewLifecycleOwner, app.observer2.ResponseObserver(this))
        view.findViewById<View>(R.id.btnSave)!!.setOnClickListener {
            SecurePrefs.getInstance(requireContext())?.putString("BoothName", name.text.toString())
            viewModel.updateExhibitor(fields(BOOTH_NAME to name.text.toString()))
        }
    }

    companion object {
        const val BOOTH_NAME = "boothName"

        fun newInstance(boothName: String?) = ExhibitorSettingsFragment().apply { arguments = Bundle().apply { putString(BOOTH_NAME, boothName) } }
    }
}
