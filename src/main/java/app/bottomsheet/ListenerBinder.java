/*
 * Single-method contract that takes an InjectableBottomSheet to bind.
 */
package app.bottomsheet;

public interface ListenerBinder {
    void bind(InjectableBottomSheet sheet);
}
