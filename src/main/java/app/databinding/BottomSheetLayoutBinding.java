/*
 * Abstract base holding typed references to the attendee report-options sheet: its blocked-user
 * include, profile area, slot list, footer and action button. Every field is set once in the
 * constructor from arguments a subclass has already located, and stays final. The static inflate
 * methods create the concrete binding from bottom_sheet_attendee_report_options through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.wwcca.R;

public abstract class BottomSheetLayoutBinding extends LayoutBinding {

    /**
     * A binding for the included blocked-user layout, not a view; that layout's own views are
     * reached through it.
     */
    public final LayoutUserBlockedBinding blockedUserLayout;
    public final NestedScrollView bottomSheetNestedScroll;
    public final ImageView ivReportOption;
    public final TextView tvBlockedMessage;
    public final ProgressBar progressBar;
    public final LinearLayout profileLayout;
    public final ImageView peopleAvatar;
    public final TextView peopleName;
    public final TextView peopleDesignation;
    public final TextView peopleOrganisation;
    public final LinearLayout footerView;
    public final TextView timezoneText;
    public final TextView titleText;
    public final RecyclerView slotsRecycler;
    public final TextView emptyStateView;
    /** Message: opens the conversation with the person (hidden when the user's groups may not chat with theirs). */
    public final TextView actionButton;

    /**
     * Arguments are stored as given, with no null checks. The parameter order is the contract with
     * subclass constructors, which pass casts of their binding slots in this same order, so a
     * reorder here needs the same change there.
     */
    protected BottomSheetLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings, LayoutUserBlockedBinding blockedUserLayout, NestedScrollView bottomSheetNestedScroll, ImageView ivReportOption, TextView tvBlockedMessage, ProgressBar progressBar, LinearLayout profileLayout, ImageView peopleAvatar, TextView peopleName, TextView peopleDesignation, TextView peopleOrganisation, LinearLayout footerView, TextView timezoneText, TextView titleText, RecyclerView slotsRecycler, TextView emptyStateView, TextView actionButton) {
        super(bindingComponent, root, bindings);
        this.blockedUserLayout = blockedUserLayout;
        this.bottomSheetNestedScroll = bottomSheetNestedScroll;
        this.ivReportOption = ivReportOption;
        this.tvBlockedMessage = tvBlockedMessage;
        this.progressBar = progressBar;
        this.profileLayout = profileLayout;
        this.peopleAvatar = peopleAvatar;
        this.peopleName = peopleName;
        this.peopleDesignation = peopleDesignation;
        this.peopleOrganisation = peopleOrganisation;
        this.footerView = footerView;
        this.timezoneText = timezoneText;
        this.titleText = titleText;
        this.slotsRecycler = slotsRecycler;
        this.emptyStateView = emptyStateView;
        this.actionButton = actionButton;
    }

    /**
     * Passes no parent and false, so the root receives no layout params from a parent and is not
     * added to any hierarchy; the caller attaches it.
     */
    public static BottomSheetLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The result is cast to BottomSheetLayoutBinding, so the binding registered for this layout
     * must extend this class.
     */
    public static BottomSheetLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_attendee_report_options, root, attachToRoot);
    }
}
