/*
 * Callback interface whose handle method receives an ExhibitorCentralFragment2.
 */
package app.callbacks;

public interface ResultHandler {
    void handle(ExhibitorCentralFragment2 fragment);
}
