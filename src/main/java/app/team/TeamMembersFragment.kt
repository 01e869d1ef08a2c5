package app.team

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.TeamMemberAdapter
import app.databinding.FragmentVirtualBoothViewProfileTeamMemberBinding
import com.torritra.models.virtualBooth.MembersItem
import com.torritra.wwcca.R

/**
 * A booth's team members, a page at a time (fragment_virtual_booth_view_profile_team_member).
 * ResponseObserver kind 13 applies each page: the first sets [totalPages] and makes [adapter], later
 * ones are added to it; [hasMore] ends once [pageNumber] reaches [totalPages].
 */
class TeamMembersFragment : Fragment() {
    lateinit var binding: FragmentVirtualBoothViewProfileTeamMemberBinding
    lateinit var activityToPass: Activity
    lateinit var contextToPass: Context
    var adapter: TeamMemberAdapter? = null
    var teamMembers: ArrayList<MembersItem>? = null
    var pageNumber = 0
    var totalPages = 0
    var isLoading = false
    var hasMore = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_virtual_booth_view_profile_team_member, container, false)
        activityToPass = requireActivity()
        contextToPass = requireContext()
        binding.rvTeamMembers.layoutManager = LinearLayoutManager(contextToPass)
        return binding.root
    }
}
