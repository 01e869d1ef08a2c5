package app.contest.feed;

/**
 * A screen on HiltFragmentBase: the base injects it (through FragmentInjector, which
 * AppGraph.FragmentGraph implements) on its first attach. The screens supply their own views.
 */
public abstract class InjectableFragment extends HiltFragmentBase {
}
