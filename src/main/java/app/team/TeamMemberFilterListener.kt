package app.team

/**
 * The team members screen's filter listener that ResponseObserver kind 13 sets on the list adapter
 * with each later page; the first commit calls nothing on it.
 */
class TeamMemberFilterListener(val fragment: TeamMembersFragment)
