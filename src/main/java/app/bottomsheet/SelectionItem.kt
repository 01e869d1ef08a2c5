package app.bottomsheet

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A sheet of the home screen whose call's failure (an Error) ResponseObserver2 kind 20 shows as
 * the server's message: the lounge's people by table (app.ui.LoungeBottomSheet). Its injector in
 * the fragment component is OnSelectionListener.
 */
abstract class SelectionItem : BottomSheetDialogFragment()
