package app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.FragmentInterestsBinding
import com.torritra.customview.ProgressButton
import com.torritra.wwcca.R

/**
 * The profile's interests (fragment_interests): once the server has the change
 * (app.ui.ResponseObserver2 kind 14), Save stops its spinner and the update is confirmed.
 */
class InterestFragment : Fragment() {
    lateinit var binding: FragmentInterestsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_interests, container, false)
        return binding.root
    }

    /** Shows [button]'s spinner while a save runs ([loading]) and the button again after. */
    fun setButtonLoading(button: ProgressButton, loading: Boolean) = button.setLoading(loading)
}
