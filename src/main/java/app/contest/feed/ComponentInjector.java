package app.contest.feed;

/**
 * Cast target of HiltActivityBaseWithInjector.generatedComponent(); it injects a CreateFeedFragment.
 */
public interface ComponentInjector {
  void injectComponent(CreateFeedFragment fragment);
}
