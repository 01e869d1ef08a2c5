package app.booth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.LayoutLoginWithCodeBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.wwcca.R

/**
 * The sign-in-with-code sheet, shown from its layout; a refused call of it shows the server's
 * message over the screen (ResponseObserver2 kind 21).
 */
class LoginBottomSheetFragment : BottomSheetDialogFragment() {
    lateinit var binding: LayoutLoginWithCodeBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_login_with_code, container, false)
        return binding.root
    }

    companion object {
        const val TAG = "LoginBottomSheetFragment"
    }
}
