package app.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.TimePicker
import app.datetime.AppPrefs
import app.listeners.ConfirmListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.wwcca.R

/**
 * Picks an hour and minute for [conferanceName] (opened from [type], the list's [index]); its
 * button ([btnText], "Confirm" when empty) tells [callback] the time chosen and closes the sheet.
 * A user who keeps the 12-hour format (IS_24_HOUR_FORMAT_<id> off) picks the hour from 1 to 12
 * and AM or PM ([meridiem], whose check listener is [MeridiemCheckListener]); else a 24-hour picker.
 */
class TimeSelectionBottomSheet(
    val type: String = "",
    val conferanceName: String = "",
    val index: Int = 0,
    val btnText: String = ""
) : BottomSheetDialogFragment() {
    var callback: ConfirmListener? = null
    lateinit var timePicker: TimePicker

    /** The 12-hour format's hour (1 to 12) and AM/PM choice; null in the 24-hour format. */
    var hours: NumberPicker? = null
    var meridiem: RadioGroup? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        timePicker = TimePicker(context).apply { setIs24HourView(true) }
        val twelveHour = AppPrefs.getInstance(context)?.getBoolean("IS_24_HOUR_FORMAT_" + config.AppSettings.getUserId(), false) != true
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = conferanceName; setPadding(32, 32, 32, 0) })
            addView(if (twelveHour) twelveHourPicker() else timePicker)
            addView(Button(context).apply {
                text = btnText.ifEmpty { getString(R.string.CONFIRM) }
                setOnClickListener {
                    callback?.onConfirmed(hour(), timePicker.minute)
                    dismiss()
                }
            })
        }
    }

    /** The hour from 1 to 12 and the minute, then AM and PM (AM checked). */
    private fun twelveHourPicker(): View {
        val context = requireContext()
        hours = NumberPicker(context).apply { minValue = 1; maxValue = 12; value = 12 }
        meridiem = RadioGroup(context).apply {
            for (half in listOf("AM", "PM")) addView(RadioButton(context).apply { id = View.generateViewId(); text = half; tag = half })
            check(getChildAt(0).id)
            setOnCheckedChangeListener(MeridiemCheckListener.instance)
        }
        val minutes = NumberPicker(context).apply {
            minValue = 0; maxValue = 59
            setOnValueChangedListener { _, _, minute -> timePicker.minute = minute }
        }
        timePicker.minute = 0
        return LinearLayout(context).apply {
            addView(hours)
            addView(minutes)
            addView(meridiem)
        }
    }

    /** The hour picked, from 0 to 23: 12 AM is 0, 12 PM is 12. */
    private fun hour(): Int {
        val half = meridiem ?: return timePicker.hour
        val pm = half.findViewById<View>(half.checkedRadioButtonId)?.tag == "PM"
        return hours!!.value % 12 + if (pm) 12 else 0
    }
}
