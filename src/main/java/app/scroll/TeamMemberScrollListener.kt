package app.scroll

import androidx.core.widget.NestedScrollView
import app.callback2.CallbackDispatcher
import app.callbacks.ExhibitorTeamMemberFragment

/**
 * The exhibitor team member list's paging: once the list is scrolled to its end, the next page
 * loads. The paging itself is app.callback2.CallbackDispatcher kind 26, which this hands on to.
 */
class TeamMemberScrollListener(fragment: ExhibitorTeamMemberFragment) :
    NestedScrollView.OnScrollChangeListener by CallbackDispatcher(fragment)
