/*
 * Component contract that HiltBottomSheetFragment casts to when injecting an AboutBottomSheet.
 */
package app.bottomsheet;

public interface BottomSheetInjector {
    void inject(AboutBottomSheet bottomSheet);
}
