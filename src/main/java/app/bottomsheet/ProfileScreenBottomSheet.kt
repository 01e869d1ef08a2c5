package app.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.LayoutPeopleProfileBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.wwcca.R

/** A profile shown in a sheet, with a loader while it loads. */
class ProfileScreenBottomSheet : BottomSheetDialogFragment() {

    lateinit var layoutBottomSheetBinding: LayoutPeopleProfileBinding
    lateinit var bottomSheetDialog: Dialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheetDialog = super.onCreateDialog(savedInstanceState)
        return bottomSheetDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        layoutBottomSheetBinding = DataBindingUtil.inflate(inflater, R.layout.layout_people_profile, container, false)
        return layoutBottomSheetBinding.root
    }
}
