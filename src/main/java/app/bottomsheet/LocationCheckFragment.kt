package app.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.LayoutScheduleMeetingBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.wwcca.R

/**
 * The meeting sheet's location check: once the server says whether the user's location is known
 * and whether meetings need it (ResponseObserver2 kind 19), it shows its main part, with a warning
 * where the location is missing, and keeps whether a location is required.
 */
open class LocationCheckFragment : BottomSheetDialogFragment() {
    lateinit var layoutBottomSheetBinding: LayoutScheduleMeetingBinding

    /** Whether a meeting can only be asked for once the location is given. */
    var isLocationRequired = false
        private set

    fun setLocationRequired(required: Boolean) {
        isLocationRequired = required
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        layoutBottomSheetBinding = DataBindingUtil.inflate(inflater, R.layout.layout_schedule_meeting, container, false)
        return layoutBottomSheetBinding.root
    }

    companion object {
        const val TAG = "LocationCheckFragment"
    }
}
