/*
 * Single-method callback that hands a CompletionResult to its implementer.
 */
package app.bottomsheet;

public interface OnCompletedListener {
    void onCompleted(CompletionResult completionResult);
}
