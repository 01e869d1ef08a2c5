package base;

/**
 * An injector of the activity component (app.base2.CommonActivityBase). No first-commit Hilt base
 * asks for it and no file names the screen it injects, so it declares nothing.
 */
public interface ActivityCallbacks {
}
