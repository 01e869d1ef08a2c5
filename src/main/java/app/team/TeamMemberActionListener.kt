package app.team

/**
 * The team members screen's listener that its list adapter (app.adapters.TeamMemberAdapter) holds;
 * the first commit hands it to the adapter and calls nothing on it.
 */
class TeamMemberActionListener(val fragment: TeamMembersFragment)
