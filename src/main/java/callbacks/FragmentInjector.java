package callbacks;

/** app.callbacks.FragmentInjector under the name app.base2.AllInterfacesBase gives it. */
public interface FragmentInjector extends app.callbacks.FragmentInjector {
}
