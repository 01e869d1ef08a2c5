package app.bottomsheet;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** The sheet ListenerBinder binds. No first-commit Hilt base injects it or names a member of it. */
public abstract class InjectableBottomSheet extends BottomSheetDialogFragment {
}
