package fragments

import androidx.fragment.app.Fragment
import com.torritra.wwcca.R

/** Home screen: the rooms tab, shown from its layout. */
class RoomsFragment : Fragment(R.layout.layout_rooms_main)
