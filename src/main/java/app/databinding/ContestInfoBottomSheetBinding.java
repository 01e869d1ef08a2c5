/*
 * Abstract base for the contest info bottom sheet. It holds fourteen views: the banner, title,
 * detail and joined count, the end-of-contest area, and the day, hour and minute countdown texts.
 * A subclass locates them and passes them to the constructor. The static inflate methods build the
 * concrete binding from contest_info_bottom_sheet_layout through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.torritra.wwcca.R;

public abstract class ContestInfoBottomSheetBinding extends LayoutBinding {

    public final TextView btnMounseYes;
    public final ConstraintLayout clContestCompleted;
    public final ImageView imgBanner;
    public final ImageView imgTimer;
    public final LinearLayout llTimerContestEnded;
    public final RelativeLayout relNotch;
    public final TextView txtContestCompleted;
    public final TextView txtDays;
    public final TextView txtDetail;
    public final TextView txtEndsIn;
    public final TextView txtHours;
    public final TextView txtMins;
    public final TextView txtTitle;
    public final TextView txtTotalJoined;

    /**
     * Stores each argument as given, with no null check. The parameter order must match the order
     * of the subclass's slot casts, since the parameter types alone cannot tell apart the TextView
     * and ImageView arguments of the same type.
     */
    protected ContestInfoBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings, TextView btnMounseYes, ConstraintLayout clContestCompleted, ImageView imgBanner, ImageView imgTimer, LinearLayout llTimerContestEnded, RelativeLayout relNotch, TextView txtContestCompleted, TextView txtDays, TextView txtDetail, TextView txtEndsIn, TextView txtHours, TextView txtMins, TextView txtTitle, TextView txtTotalJoined) {
        super(bindingComponent, root, bindings);
        this.btnMounseYes = btnMounseYes;
        this.clContestCompleted = clContestCompleted;
        this.imgBanner = imgBanner;
        this.imgTimer = imgTimer;
        this.llTimerContestEnded = llTimerContestEnded;
        this.relNotch = relNotch;
        this.txtContestCompleted = txtContestCompleted;
        this.txtDays = txtDays;
        this.txtDetail = txtDetail;
        this.txtEndsIn = txtEndsIn;
        this.txtHours = txtHours;
        this.txtMins = txtMins;
        this.txtTitle = txtTitle;
        this.txtTotalJoined = txtTotalJoined;
    }

    /**
     * Passes no parent and does not attach, so the caller must add the root to the sheet itself.
     */
    public static ContestInfoBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The returned binding is cast to ContestInfoBottomSheetBinding, so the class registered for
     * contest_info_bottom_sheet_layout must extend this one.
     */
    public static ContestInfoBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.contest_info_bottom_sheet_layout, root, attachToRoot);
    }
}
