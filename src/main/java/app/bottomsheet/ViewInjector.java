/*
 * Component contract that HiltBottomSheetDialog casts to when injecting a ViewBottomSheet.
 */
package app.bottomsheet;

public interface ViewInjector {
    void inject(ViewBottomSheet sheet);
}
