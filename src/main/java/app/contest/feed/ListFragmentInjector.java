package app.contest.feed;

/**
 * Cast target of HiltListFragmentBase.generatedComponent(); it injects a ContestPagerFragment.
 */
public interface ListFragmentInjector {
  void injectListFragment(ContestPagerFragment fragment);
}
