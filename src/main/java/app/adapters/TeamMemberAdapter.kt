package app.adapters

import android.app.Activity
import android.content.Context
import app.callbacks.adapters.MembersAdapter
import app.team.TeamMemberActionListener
import app.team.TeamMemberFilterListener
import com.torritra.models.virtualBooth.MembersItem

/**
 * The team members screen's list (ResponseObserver kind 13 makes it with the first page and adds the
 * later pages to [items]): [MembersAdapter]'s rows. [cameFrom] names the screen that shows it;
 * [actionListener] and [filterListener] are that screen's (TeamMembersFragment's) listeners.
 */
class TeamMemberAdapter(
    items: ArrayList<MembersItem>,
    val cameFrom: String,
    activity: Activity,
    context: Context,
    val actionListener: TeamMemberActionListener
) : MembersAdapter(items, context, activity) {

    var filterListener: TeamMemberFilterListener? = null
}
