package app.bottomsheet;

/** The injector HiltBottomSheetSheet (the Hilt base of ProgressBottomSheet) asks its component for. */
public interface SheetInjector {
    void inject(ProgressBottomSheet sheet);
}
