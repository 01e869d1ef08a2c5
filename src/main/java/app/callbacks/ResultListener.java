/*
 * Callback interface whose onResult method receives a ResultData value.
 */
package app.callbacks;

public interface ResultListener {
    void onResult(ResultData result);
}
