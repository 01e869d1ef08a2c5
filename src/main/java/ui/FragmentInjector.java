package ui;

/** app.ui.FragmentInjector under the name app.base2.AllInterfacesBase gives it. */
public interface FragmentInjector extends app.ui.FragmentInjector {
}
