package app.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.BottomSheetAboutBinding

/**
 * The "about" sheet of a session or video screen: its description ([ABOUT] argument), cut to five
 * lines with "Read more" once laid out (DispatchRunnable kind 0). Its Hilt base HiltBottomSheetFragment
 * hands it to the graph's fragment component (BottomSheetInjector) on attach.
 */
class AboutBottomSheet : HiltBottomSheetFragment() {
    @JvmField var layoutBottomSheetBinding: BottomSheetAboutBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BottomSheetAboutBinding.inflate(inflater, container, false)
        layoutBottomSheetBinding = binding
        binding.txtAbout.text = arguments?.getString(ABOUT).orEmpty()
        binding.txtAbout.post(DispatchRunnable(this))
        return binding.root
    }

    companion object {
        const val TAG = "AboutBottomSheet"
        const val ABOUT = "ABOUT"
    }
}
