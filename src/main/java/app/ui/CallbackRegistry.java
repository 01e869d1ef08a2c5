/*
 * Receives the CallbackTarget that CallbackComponentFragment passes to its component on first
 * attach.
 */
package app.ui;

public interface CallbackRegistry {

    void setCallback(CallbackTarget callbackTarget);
}
