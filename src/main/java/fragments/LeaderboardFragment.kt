package fragments

import androidx.fragment.app.Fragment
import com.torritra.wwcca.R

/** Home screen: the leaderboard tab, shown from its layout. */
class LeaderboardFragment : Fragment(R.layout.leaderboard_frag_layout)
