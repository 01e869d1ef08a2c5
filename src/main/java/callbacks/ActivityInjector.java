package callbacks;

/** app.callbacks.ActivityInjector under the name app.base2.AllInterfacesBase gives it. */
public interface ActivityInjector extends app.callbacks.ActivityInjector {
}
