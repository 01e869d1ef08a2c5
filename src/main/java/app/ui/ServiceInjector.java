/*
 * Declares one injection entry point that takes a ServiceComponent argument.
 */
package app.ui;

public interface ServiceInjector {
    void inject(ServiceComponent serviceComponent);
}
