package app.contest.feed;

/**
 * Cast target of HiltActivityBase.f(); it injects a ContestListFragment.
 */
public interface ActivityInjector {
  void injectActivity(ContestListFragment fragment);
}
