/*
 * Holds the views of a meeting-slot bottom sheet, found with findViewById from an inflated root.
 * Because the constructor is private, inflate is the only way to get an instance.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torritra.wwcca.R;

/** The views of meeting_slots_bottom_sheet: the offered days and the day chosen. */
public class MeetingSlotsBottomSheetBinding {

    public final View root;
    public final RecyclerView rvDates;
    public final TextView selectedDateText;
    /** Holds the chosen day's times (MeetingTimesFragment). */
    public final View slotTimesContainer;

    private MeetingSlotsBottomSheetBinding(View root) {
        this.root = root;
        // findViewById returns null when the inflated layout lacks an id, so these fields can be
        // null.
        rvDates = root.findViewById(R.id.rvDates);
        selectedDateText = root.findViewById(R.id.selectedDateText);
        slotTimesContainer = root.findViewById(R.id.slotTimesContainer);
    }

    public View getRoot() {
        return root;
    }

    public static MeetingSlotsBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attach false so the result is always the inflated view, never
        // the parent. A non-null parent still supplies its layout params.
        View view = inflater.inflate(R.layout.meeting_slots_bottom_sheet, parent, false);
        // If attachToParent is true but the parent is null, the view is returned unattached
        // instead of failing.
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return new MeetingSlotsBottomSheetBinding(view);
    }
}
