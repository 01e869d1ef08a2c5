package ui;

/** app.ui.ActivityInjector under the name app.base2.AllInterfacesBase gives it. */
public interface ActivityInjector extends app.ui.ActivityInjector {
}
