/*
 * Abstract binding for the fragment_my_schedule_meeting_bottm_sheet layout, whose fourteen views
 * are found by a subclass and stored once in public final fields. The static inflate methods build
 * it through DataBindingUtil, and callers read the views from the fields once inflate has
 * returned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;
import com.torritra.wwcca.R;

public abstract class MyScheduleMeetingBottomSheetBinding extends LayoutBinding {

    public final TextView btnCancel;
    public final CircularImageView imgUserProfile;
    public final LinearLayout llJoin;
    public final LinearLayout llStatus;
    public final RelativeLayout relNotch;
    public final TextView tvDate;
    public final TextView tvDesignation;
    public final CustomThemeTextView tvHour;
    public final TextView tvMessage;
    public final CustomThemeTextView tvMin;
    public final CustomThemeTextView tvSecond;
    public final TextView tvStatus;
    public final TextView tvTime;
    public final TextView txtUserName;

    /**
     * Takes every view already resolved and stores each in its field as given, null included; the
     * bindings array is passed on to LayoutBinding and nothing is looked up here.
     */
    protected MyScheduleMeetingBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings, TextView btnCancel, CircularImageView imgUserProfile, LinearLayout llJoin, LinearLayout llStatus, RelativeLayout relNotch, TextView tvDate, TextView tvDesignation, CustomThemeTextView tvHour, TextView tvMessage, CustomThemeTextView tvMin, CustomThemeTextView tvSecond, TextView tvStatus, TextView tvTime, TextView txtUserName) {
        super(bindingComponent, root, bindings);
        this.btnCancel = btnCancel;
        this.imgUserProfile = imgUserProfile;
        this.llJoin = llJoin;
        this.llStatus = llStatus;
        this.relNotch = relNotch;
        this.tvDate = tvDate;
        this.tvDesignation = tvDesignation;
        this.tvHour = tvHour;
        this.tvMessage = tvMessage;
        this.tvMin = tvMin;
        this.tvSecond = tvSecond;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.txtUserName = txtUserName;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
     * tree itself.
     */
    public static MyScheduleMeetingBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * DataBindingUtil.inflate returns the binding class registered for this layout. The result is
     * cast to this abstract type, so a layout mapped to any other class would throw
     * ClassCastException here. With attachToRoot true and a non-null root, the new view is added
     * to root at once.
     */
    public static MyScheduleMeetingBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_my_schedule_meeting_bottm_sheet, root, attachToRoot);
    }
}
