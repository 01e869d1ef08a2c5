package app.contest.feed;

/**
 * Cast target of HiltActivityBaseWithInjector.f(); it injects a CreateFeedFragment.
 */
public interface ComponentInjector {
  void injectComponent(CreateFeedFragment fragment);
}
