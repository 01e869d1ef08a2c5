/*
 * Callback interface with one onAction method taking an ActionFragment.
 */
package app.callbacks;

public interface ActionListener {
    void onAction(ActionFragment fragment);
}
