package app.contest.feed;

/**
 * Cast target of HiltFragmentBase.generatedComponent(); it injects an InjectableFragment.
 */
public interface FragmentInjector {
  void injectFragment(InjectableFragment fragment);
}
