package fragments

import androidx.fragment.app.Fragment
import com.torritra.wwcca.R

/** Home screen: the reception tab (the event's front page), shown from its layout. */
class ReceptionFragment : Fragment(R.layout.layout_reception_main)
