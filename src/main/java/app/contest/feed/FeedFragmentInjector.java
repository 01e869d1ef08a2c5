package app.contest.feed;

/**
 * Cast target of HiltFeedFragmentBase.generatedComponent(); it injects a ContestListFragment2.
 */
public interface FeedFragmentInjector {
  void injectFeedFragment(ContestListFragment2 fragment);
}
