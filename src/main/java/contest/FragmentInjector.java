package contest;

/** app.contest.feed.FragmentInjector under the name app.base2.AllInterfacesBase gives it. */
public interface FragmentInjector extends app.contest.feed.FragmentInjector {
}
