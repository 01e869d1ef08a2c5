/*
 * Callback interface whose onComplete method receives a CompletionData value.
 */
package app.callbacks;

public interface CompletionListener {
    void onComplete(CompletionData data);
}
