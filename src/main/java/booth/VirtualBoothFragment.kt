package booth

import androidx.fragment.app.Fragment
import com.torritra.wwcca.R

/** Home screen: the virtual booth tab (the event's exhibitors), shown from its layout. */
class VirtualBoothFragment : Fragment(R.layout.fragment_virtual_booth) {
    companion object {
        /** Read (and not used) by CallbackDispatcher kind 18; there is no shared instance. */
        @JvmField
        val INSTANCE: VirtualBoothFragment? = null
    }
}
