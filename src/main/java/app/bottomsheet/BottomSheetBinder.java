/*
 * Single-method contract that receives a SessionDetailBottomSheet to bind.
 */
package app.bottomsheet;

public interface BottomSheetBinder {
    void bind(SessionDetailBottomSheet instance);
}
