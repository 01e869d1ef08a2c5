package fragments

import androidx.fragment.app.Fragment
import com.torritra.wwcca.R

/** Home screen: the happening-now tab (sessions live at the moment), shown from its layout. */
class HappeningNowFragment : Fragment(R.layout.happening_now_frag_layout)
