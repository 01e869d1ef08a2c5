/*
 * Injection contract with one method taking an ExhibitorPageFragment.
 */
package app.callbacks;

public interface ActivityInjector {
        void inject(ExhibitorPageFragment activity);
    }
