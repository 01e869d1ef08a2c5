package booth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.FragmentPagedListBinding

/**
 * A virtual booth section's list, paged by scrolling: its scroll view reports to
 * CallbackDispatcher kind 19.
 */
class VirtualBoothListFragment : Fragment() {
    lateinit var binding: FragmentPagedListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPagedListBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {
        /** Read (and not used) by CallbackDispatcher kind 19; there is no shared instance. */
        @JvmField
        val INSTANCE: VirtualBoothListFragment? = null
    }
}
