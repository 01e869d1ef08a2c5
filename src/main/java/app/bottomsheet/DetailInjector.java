/*
 * Single-method contract that takes a LoginBottomSheet to inject.
 */
package app.bottomsheet;

public interface DetailInjector {
    void inject(LoginBottomSheet sheet);
}
