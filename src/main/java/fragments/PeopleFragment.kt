package fragments

import androidx.fragment.app.Fragment
import com.torritra.wwcca.R

/** Home screen: the people tab (the event's attendees), shown from its layout. */
class PeopleFragment : Fragment(R.layout.people_delegate_frag_layout)
