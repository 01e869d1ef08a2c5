package app.contest.feed;

/**
 * Cast target of HiltActivityBase.generatedComponent(); it injects a ContestListFragment.
 */
public interface ActivityInjector {
  void injectActivity(ContestListFragment fragment);
}
