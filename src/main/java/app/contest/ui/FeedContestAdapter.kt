package app.contest.ui

/**
 * The contest list's feed adapter slot (ContestListFragment2.feedAdapter): the list declares it but
 * neither builds nor reads one, so it has no members.
 */
class FeedContestAdapter
