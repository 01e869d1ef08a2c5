/*
 * Single-method contract for registering an ItemCallback with the implementer.
 */
package app.bottomsheet;

public interface ItemCallbackRegistrar {
    void registerItemCallback(ItemCallback callback);
}
