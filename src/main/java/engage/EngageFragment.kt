package engage

import androidx.fragment.app.Fragment
import com.torritra.wwcca.R

/** Home screen: the engage tab (the event's contests), shown from its layout. */
class EngageFragment : Fragment(R.layout.fragment_contest)
