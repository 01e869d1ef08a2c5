/*
 * Serves the My Schedule tabs from a fixed list of fragments with titles; page count, page
 * fragment and tab title all read the same list entry at that position.
 */
package app.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.torritra.models.FragmentWithTitle

/** My Schedule's tabs (meetings, sessions): one page per titled fragment. */
class SessionPagerAdapter(fragmentManager: FragmentManager, private val items: List<FragmentWithTitle>) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount() = items.size
    /**
     * The entry's fragment must be non-null; a null fragment fails here when the pager asks for
     * that page.
     */
    override fun getItem(position: Int): Fragment = items[position].fragment!!
    override fun getPageTitle(position: Int): CharSequence? = items[position].title
}
