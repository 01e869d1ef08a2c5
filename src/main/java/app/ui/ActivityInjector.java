/*
 * Declares one injection entry point that takes an ActivityComponent argument.
 */
package app.ui;

public interface ActivityInjector {
    void inject(ActivityComponent activityComponent);
}
