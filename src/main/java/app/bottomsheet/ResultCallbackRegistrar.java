/*
 * Single-method contract that receives a PostDialogFragment through registerResultCallback.
 */
package app.bottomsheet;

public interface ResultCallbackRegistrar {
    void registerResultCallback(PostDialogFragment fragment);
}
