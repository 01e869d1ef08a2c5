package app.callbacks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.FragmentPagedListBinding

/**
 * An exhibitor's options list (fragment_paged_list) with pull to refresh, which DispatchRunnable
 * kind 12 enables again after a refresh.
 */
class ExhibitorOptionsFragment : Fragment() {
    private lateinit var binding: FragmentPagedListBinding

    fun getBinding() = binding

    val activityToPass: android.app.Activity get() = requireActivity()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPagedListBinding.inflate(inflater, container, false)
        return binding.root
    }
}
