package booth

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.FragmentVirtualBoothBinding
import com.torritra.wwcca.R

/** Home screen: the virtual booth tab (the event's exhibitors), shown from its layout. */
class VirtualBoothFragment : Fragment(R.layout.fragment_virtual_booth) {
    var binding: FragmentVirtualBoothBinding? = null
    /** The exhibitors shown; pages count from 0. */
    var itemList: ArrayList<Any>? = null
    var currentPage = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind(view)
    }

    companion object {
        /** Read (and not used) by CallbackDispatcher kind 18; there is no shared instance. */
        @JvmField
        val INSTANCE: VirtualBoothFragment? = null
    }
}
