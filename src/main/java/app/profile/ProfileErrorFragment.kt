package app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.FragmentPersonalInfoBinding
import com.torritra.customview.ProgressButton
import com.torritra.wwcca.R

/**
 * The personal information form (fragment_personal_info). Once the server has the change
 * (ResponseObserver kind 11), the save button stops its spinner and the update is confirmed.
 */
class ProfileErrorFragment : Fragment() {
    lateinit var binding: FragmentPersonalInfoBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_personal_info, container, false)
        return binding.root
    }

    /** Shows [button]'s spinner while a save runs ([loading]) and the button again after. */
    fun setSaveButtonState(button: ProgressButton, loading: Boolean) = button.setLoading(loading)
}
