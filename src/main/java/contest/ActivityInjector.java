package contest;

/** app.contest.feed.ActivityInjector under the name app.base2.AllInterfacesBase gives it. */
public interface ActivityInjector extends app.contest.feed.ActivityInjector {
}
