package booth

import androidx.fragment.app.Fragment
import com.torritra.wwcca.R

/** Home screen: the virtual booth tab (the event's exhibitors), shown from its layout. */
class VirtualBoothFragment : Fragment(R.layout.fragment_virtual_booth)
