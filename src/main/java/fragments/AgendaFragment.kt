package fragments

import androidx.fragment.app.Fragment
import com.torritra.wwcca.R

/** Home screen: the agenda tab (the event's sessions), shown from its layout. */
class AgendaFragment : Fragment(R.layout.session_fragment_layout)
