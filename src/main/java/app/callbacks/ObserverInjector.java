/*
 * Injection contract with one method taking an ExhibitorAnalyticsFragment.
 */
package app.callbacks;

public interface ObserverInjector {
    void inject(ExhibitorAnalyticsFragment observer);
    }
