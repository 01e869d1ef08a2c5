package app.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.TimePicker
import app.listeners.ConfirmListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.wwcca.R

/**
 * Picks an hour and minute for [conferanceName] (opened from [type], the list's [index]); its
 * button ([btnText], "Confirm" when empty) tells [callback] the time chosen and closes the sheet.
 */
class TimeSelectionBottomSheet(
    val type: String,
    val conferanceName: String,
    val index: Int,
    val btnText: String
) : BottomSheetDialogFragment() {
    var callback: ConfirmListener? = null
    lateinit var timePicker: TimePicker

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        timePicker = TimePicker(context).apply { setIs24HourView(true) }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = conferanceName; setPadding(32, 32, 32, 0) })
            addView(timePicker)
            addView(Button(context).apply {
                text = btnText.ifEmpty { getString(R.string.CONFIRM) }
                setOnClickListener {
                    callback?.onConfirmed(timePicker.hour, timePicker.minute)
                    dismiss()
                }
            })
        }
    }
}
