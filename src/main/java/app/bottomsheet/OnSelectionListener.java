/*
 * Single-method callback that delivers a SelectionItem to its implementer.
 */
package app.bottomsheet;

public interface OnSelectionListener {
    void onSelected(SelectionItem selectionItem);
}
