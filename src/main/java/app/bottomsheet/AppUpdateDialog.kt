/*
 * newInstance packs its five values into the argument bundle under string keys, and onCreateView
 * reads them back with requireArguments, so a dialog created any other way throws there. The
 * compulsory flag decides two things: whether the later button shows, and whether the update
 * button closes the dialog.
 */
package app.bottomsheet

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.FragmentAppUpdateBinding
import com.torritra.wwcca.R

/**
 * Tells the user a newer app version is out: the message, a button (titled by the server) that
 * opens the store link, and, unless the update is compulsory, a button to go on without it.
 */
class AppUpdateDialog : DialogFragment() {

    companion object {
        const val TAG = "AppUpdateDialog"

        /**
         * The keys written here must match the ones onCreateView reads; a mismatched key gives
         * null text or a false flag.
         */
        @JvmStatic
        fun newInstance(updateAvailable: Boolean, buttonTitle: String, message: String, compulsory: Boolean, link: String) =
            AppUpdateDialog().apply {
                arguments = Bundle().apply {
                    putBoolean("updateAvailable", updateAvailable)
                    putString("buttonTitle", buttonTitle)
                    putString("message", message)
                    putBoolean("compulsory", compulsory)
                    putString("link", link)
                }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentAppUpdateBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_app_update, container, false)
        val args = requireArguments()
        val compulsory = args.getBoolean("compulsory")
        binding.tvAppUpdateMessage.text = args.getString("message")
        binding.btnAppUpdate.text = args.getString("buttonTitle")
        binding.btnAppUpdate.setOnClickListener {
            // A missing link becomes empty and is skipped. If no app can open the link, the
            // exception is dropped, and the click still goes on to the dismiss check.
            val link = args.getString("link").orEmpty()
            if (link.isNotEmpty()) {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                } catch (e: Exception) {
                }
            }
            if (!compulsory) dismiss()
        }
        binding.btnAppUpdateLater.visibility = if (compulsory) View.GONE else View.VISIBLE
        binding.btnAppUpdateLater.setOnClickListener { dismiss() }
        // With no update available, the dialog dismisses itself while its view is still being
        // built.
        if (!args.getBoolean("updateAvailable")) dismiss()
        return binding.root
    }
}
