package schedule

import androidx.fragment.app.Fragment
import com.torritra.wwcca.R

/** Home screen: the user's own schedule (sessions and meetings), shown from its layout. */
class MyScheduleFragment : Fragment(R.layout.fragment_layout)
