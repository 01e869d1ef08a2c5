package app.callbacks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.FragmentVirtualBoothUserMeetBinding
import com.torritra.wwcca.R

/**
 * A message to a booth's exhibitor (fragment_virtual_booth_user_meet): Submit sends it and is
 * enabled again when it fails (app.ui.ResponseObserver2 kind 6).
 */
class ExhibitorFragment : Fragment() {
    lateinit var binding: FragmentVirtualBoothUserMeetBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_virtual_booth_user_meet, container, false)
        return binding.root
    }
}
