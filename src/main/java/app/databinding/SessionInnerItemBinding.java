/*
 * Abstract binding for session_inner_list_item. Its twelve views, including a nested RecyclerView,
 * are found by a subclass and stored once in public final fields. The static inflate methods
 * create it through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.wwcca.R;

public abstract class SessionInnerItemBinding extends LayoutBinding {

    public final ImageView imgSession;
    public final LinearLayout layoutSessionContainer;
    public final LinearLayout layoutSessionTimer;
    public final LinearLayout layoutSpeakers;
    public final RecyclerView rvSpeakers;
    public final TextView txtSessionDate;
    public final TextView txtSessionLive;
    public final TextView txtSessionTime;
    public final TextView txtSessionTitle;
    public final TextView txtSessionTimer;
    public final TextView txtSessionTimerHeading;
    /**
     * Typed as a plain View, so only View methods such as background and visibility are reachable
     * without a cast.
     */
    public final View viewSessionStatus;

    /**
     * The bindings array is passed to LayoutBinding and the twelve views are stored as given; none
     * is looked up here.
     */
    protected SessionInnerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings, ImageView imgSession, LinearLayout layoutSessionContainer, LinearLayout layoutSessionTimer, LinearLayout layoutSpeakers, RecyclerView rvSpeakers, TextView txtSessionDate, TextView txtSessionLive, TextView txtSessionTime, TextView txtSessionTitle, TextView txtSessionTimer, TextView txtSessionTimerHeading, View viewSessionStatus) {
        super(bindingComponent, root, bindings);
        this.imgSession = imgSession;
        this.layoutSessionContainer = layoutSessionContainer;
        this.layoutSessionTimer = layoutSessionTimer;
        this.layoutSpeakers = layoutSpeakers;
        this.rvSpeakers = rvSpeakers;
        this.txtSessionDate = txtSessionDate;
        this.txtSessionLive = txtSessionLive;
        this.txtSessionTime = txtSessionTime;
        this.txtSessionTitle = txtSessionTitle;
        this.txtSessionTimer = txtSessionTimer;
        this.txtSessionTimerHeading = txtSessionTimerHeading;
        this.viewSessionStatus = viewSessionStatus;
    }

    /**
     * Same as inflate(inflater, null, false), so the item view comes back with no parent.
     */
    public static SessionInnerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * DataBindingUtil returns the binding registered for session_inner_list_item, cast here to
     * this abstract type. Passing attachToRoot true with a parent adds the view to that parent at
     * once.
     */
    public static SessionInnerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.session_inner_list_item, root, attachToRoot);
    }
}
