/*
 * Shows a start time field and an end time field, filled from up to two preset timestamps and from
 * DateParts events posted on the default EventBus. onViewCreated prefills the fields from
 * selectedDates, with index 0 for the start and index 1 for the end, each formatted with the
 * context's time pattern. While the fragment is started, onMessageEvent writes an event's parts
 * into the field named by its cameFor. Every text change and every tap passes the field to
 * UiUtils.showTimePicker, and the event's start and end millis are read from the host MainActivity
 * into startTime and endTime.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.LayoutTimeDateSelectionFragmentBinding
import app.datetime.UiUtils
import app.datetime.formatMillis
import app.datetime.getTimeFormatPattern
import org.greenrobot.eventbus.EventBus
import app.models.DateParts
import com.torritra.ui.activity.main.MainActivity
import com.torritra.wwcca.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Entries are epoch milliseconds as decimal strings; only the first two are used, and each must
 * parse with toLong, or onViewCreated throws.
 */
class TimeDateSelectionFragment(val selectedDates: ArrayList<String> = ArrayList()) :
    Fragment() {
    lateinit var binding: LayoutTimeDateSelectionFragmentBinding
    /**
     * Both this and activityToPass are set in onCreateView, which runs before onViewCreated and
     * onStart, so every later callback can use them.
     */
    lateinit var contextToPass: Context
    lateinit var activityToPass: Activity
    /**
     * Stays "0", as does endTime, unless the host's event settings carry a non-empty value.
     */
    private var startTime = DEFAULT_VALUE.toString()
    private var endTime = DEFAULT_VALUE.toString()


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val inflatedBinding: LayoutTimeDateSelectionFragmentBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_time_date_selection_fragment, null, false
        )
        binding = inflatedBinding
        activityToPass = requireActivity()
        contextToPass = requireContext()
        return binding.root
    }

    /**
     * Runs on the main thread because it writes to views. Only delivered between onStart and
     * onStop while registered. The text is built from the parts; e.g. hour "10", minute "30",
     * second "00", amPm "PM" gives "10:30:00 PM".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(dateSelectedFromCalendar: DateParts) {
        val modifiedDate =
            "${dateSelectedFromCalendar.hour}:${dateSelectedFromCalendar.minute}:${dateSelectedFromCalendar.second} ${dateSelectedFromCalendar.amPm}"
        // Only the exact strings "end date" and "start date" are handled; any other cameFor leaves
        // both fields unchanged.
        if (dateSelectedFromCalendar.cameFor == "end date") {
            binding.edtEndTime.setText(modifiedDate)
            UiUtils.showTimePicker(
                contextToPass,
                binding.edtEndTime,
                3
            )
        } else if (dateSelectedFromCalendar.cameFor == "start date") {
            binding.edtStartTime.setText(modifiedDate)
            UiUtils.showTimePicker(
                contextToPass,
                binding.edtStartTime,
                3
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop keeps events from reaching the
        // fragment while it is stopped; EventBus throws if the same subscriber is registered
        // twice.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Requires the host to be MainActivity, since the cast throws ClassCastException
        // otherwise; a null or empty millis string keeps the default.
        if ((activityToPass as MainActivity).stateCallResponse != null) {
            if ((activityToPass as MainActivity).stateCallResponse?.eventSettings != null) {
                if (!(activityToPass as MainActivity).stateCallResponse?.eventSettings?.startTimeMilli.isNullOrEmpty()) {
                    startTime =
                        (activityToPass as MainActivity).stateCallResponse?.eventSettings?.startTimeMilli!!
                }

                if (!(activityToPass as MainActivity).stateCallResponse?.eventSettings?.endTimeMilli.isNullOrEmpty()) {
                    endTime =
                        (activityToPass as MainActivity).stateCallResponse?.eventSettings?.endTimeMilli!!
                }
            }
        }

        val currentOrientation = getResources().getConfiguration().orientation

        // Both fields are first set up with 1; a field that later receives text, here or from an
        // event, is called again with 3.
        UiUtils.showTimePicker(
            contextToPass,
            binding.edtStartTime,
            1
        )

        UiUtils.showTimePicker(contextToPass, binding.edtEndTime, 1)

        // An empty list leaves both fields blank; a single entry fills only the start field.
        if (selectedDates.isNotEmpty()) {
            if (selectedDates.size > 0) {
                binding.edtStartTime.setText(
                    formatMillis(
                        selectedDates[0].toLong(),
                        requireContext().getTimeFormatPattern(),
                        requireContext()
                    )
                )

                UiUtils.showTimePicker(
                    contextToPass,
                    binding.edtStartTime,
                    3
                )
            }
            if (selectedDates.size > 1) {
                binding.edtEndTime.setText(
                    formatMillis(
                        selectedDates[1].toLong(),
                        requireContext().getTimeFormatPattern(), requireContext()
                    )
                )
                UiUtils.showTimePicker(
                    contextToPass,
                    binding.edtEndTime,
                    3
                )
            }
        }

        // Each tap calls the helper again with 3 for its own field, as the end field's listener
        // below does too.
        binding.edtStartTime.setOnClickListener(View.OnClickListener {
            UiUtils.showTimePicker(
                contextToPass,
                binding.edtStartTime,
                3
            )
        })

        binding.edtEndTime.setOnClickListener(View.OnClickListener {
            UiUtils.showTimePicker(
                contextToPass,
                binding.edtEndTime,
                3
            )
        })
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
