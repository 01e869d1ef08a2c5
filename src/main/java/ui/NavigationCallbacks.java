package ui;

/**
 * An injector of the fragment component (app.base2.AllInterfacesBase). No first-commit Hilt base
 * asks for it and no file names the screen it injects, so it declares nothing.
 */
public interface NavigationCallbacks {
}
