/*
 * Typed references to the views of item_my_schedule_sessions_list: an image, a date block, a
 * status row, a nested RecyclerView, time and description text, and three text views named for
 * live state and a timer. The static inflate methods create instances through
 * DataBindingUtil.inflate, which passes each view to the protected constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LayoutBinding;
import com.torritra.wwcca.R;

public abstract class ItemMyScheduleSessionsListBinding extends LayoutBinding {

    public final ImageView imgSession;
    public final LinearLayout layoutDate;
    public final LinearLayout llStatus;
    /**
     * This RecyclerView sits inside the row, so it needs its own adapter and layout manager,
     * separate from the list that holds the row.
     */
    public final RecyclerView lstSpeakerImages;
    public final TextView tvDateTitle;
    public final TextView tvDescriptionTitleValue;
    public final TextView tvTime;
    public final TextView txtSessionLive;
    public final TextView txtSessionTimer;
    public final TextView txtSessionTimerHeading;

    protected ItemMyScheduleSessionsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings, ImageView imgSession, LinearLayout layoutDate, LinearLayout llStatus, RecyclerView lstSpeakerImages, TextView tvDateTitle, TextView tvDescriptionTitleValue, TextView tvTime, TextView txtSessionLive, TextView txtSessionTimer, TextView txtSessionTimerHeading) {
        super(bindingComponent, root, bindings);
        this.imgSession = imgSession;
        this.layoutDate = layoutDate;
        this.llStatus = llStatus;
        this.lstSpeakerImages = lstSpeakerImages;
        this.tvDateTitle = tvDateTitle;
        this.tvDescriptionTitleValue = tvDescriptionTitleValue;
        this.tvTime = tvTime;
        this.txtSessionLive = txtSessionLive;
        this.txtSessionTimer = txtSessionTimer;
        this.txtSessionTimerHeading = txtSessionTimerHeading;
    }

    public static ItemMyScheduleSessionsListBinding inflate(LayoutInflater inflater) {
        // Delegates with no parent and attachToRoot false, so a row inflated this way gets no
        // layout params from a parent.
        return inflate(inflater, null, false);
    }

    public static ItemMyScheduleSessionsListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The declared return type picks DataBindingUtil.inflate's generic type.
        return DataBindingUtil.inflate(inflater, R.layout.item_my_schedule_sessions_list, root, attachToRoot);
    }
}
