/*
 * Gives the views of the main activity layout typed fields for data binding. Views passed to the
 * constructor are stored as given. The rest are found by mapBindings, which walks the inflated
 * root and puts each view in a 24-slot array at the index that viewsWithIds gives its id; the
 * constructor then casts each slot to its field's type. The static block fills viewsWithIds when
 * the class loads, before any constructor can read it.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.databinding.CustomBottomMenuBinding;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;
import com.torritra.wwcca.R;

/**
 * The binding MainActivity declares for activity_main. The views the mapper's ReceptionBinding
 * holds come from its constructor; the others MainActivity reads are mapped here by id.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns. It is shared by every
     * instance and filled once by the static block.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    public final CustomBottomMenuBinding tabLayout;
    /**
     * Set from the same constructor argument as tabLayout, so both fields point at one binding
     * object.
     */
    public final CustomBottomMenuBinding layoutTab;
    public final LinearLayout bottomSheetDrawer;
    public final DrawerLayout drawerLayout;
    public final CustomThemeFrameLayout frmFacebook;
    public final CustomThemeFrameLayout frmInstagram;
    public final CustomThemeFrameLayout frmLinkedin;
    public final CustomThemeFrameLayout frmTwitter;
    public final CustomThemeFrameLayout frmWebsite;
    public final CustomThemeFrameLayout frmyoutube;
    public final CustomThemeImageView imgChat;
    public final CustomThemeImageView imgLogo;
    public final CustomThemeImageView imgMyMeetings;
    public final CustomThemeImageView imgNotification;
    public final ImageView imgScanLead;
    public final CircularImageView imgUserProfile;
    public final CustomThemeImageView ivGeneralSurvey;
    public final CustomThemeImageView ivNavigationAnchor;
    public final FrameLayout layoutInflate;
    public final RelativeLayout relNotch;
    public final CustomThemeTextView toolBarTitle;
    public final TextView tvEventName;
    public final CustomThemeTextView tvExitToEventList;
    public final CardView cardChat;
    public final View groupMenu;
    public final ImageView imgUserBanner;
    public final ViewPager layoutAnnouncements;
    public final LinearLayout llModuleView;
    public final RecyclerView rvTabs;
    public final NestedScrollView scrollerHome;
    public final LinearLayout surveysView;
    public final TextView tvEventDate;
    public final TextView tvEventTitle;
    public final View viewEventDescription;
    public final View viewNewChat;
    public final View viewNewNoti;
    public final View agendaView;
    public final ViewPager eventPager;
    public final RelativeLayout eventPagerLayout;
    public final ImageView nextEventButton;
    public final ImageView previousEventButton;
    public final CustomThemeImageView surveyIcon;
    public final CustomThemeLinearLayout surveyLayout;
    public final CustomThemeTextView surveyText;
    public final RecyclerView tabsList;

    static {
        // Each index here must match the index the constructor reads back: R.id.cardChat at 2, for
        // example, becomes bindings[2] cast to CardView. Changing one side alone casts the wrong
        // view and fails at run time.
        viewsWithIds.put(R.id.cardChat, 2);
        viewsWithIds.put(R.id.groupMenu, 3);
        viewsWithIds.put(R.id.imgUserBanner, 4);
        viewsWithIds.put(R.id.layoutAnnouncements, 5);
        viewsWithIds.put(R.id.llModuleView, 6);
        viewsWithIds.put(R.id.rvTabs, 7);
        viewsWithIds.put(R.id.scrollerHome, 8);
        viewsWithIds.put(R.id.surveysView, 9);
        viewsWithIds.put(R.id.tvEventDate, 10);
        viewsWithIds.put(R.id.tvEventTitle, 11);
        viewsWithIds.put(R.id.viewEventDescription, 12);
        viewsWithIds.put(R.id.viewNewChat, 13);
        viewsWithIds.put(R.id.viewNewNoti, 14);
        viewsWithIds.put(R.id.agendaView, 15);
        viewsWithIds.put(R.id.eventPager, 16);
        viewsWithIds.put(R.id.eventPagerLayout, 17);
        viewsWithIds.put(R.id.nextEventButton, 18);
        viewsWithIds.put(R.id.previousEventButton, 19);
        viewsWithIds.put(R.id.surveyIcon, 20);
        viewsWithIds.put(R.id.surveyLayout, 21);
        viewsWithIds.put(R.id.surveyText, 22);
        // 23 is the highest index, so the array requested from mapBindings needs at least 24
        // slots.
        viewsWithIds.put(R.id.tabsList, 23);
    }

    /**
     * The view arguments come from the subclass and are stored as given. localFieldCount is passed
     * to ViewDataBinding unchanged.
     */
    protected ActivityMainBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            CustomBottomMenuBinding tabLayout,
            LinearLayout bottomSheetDrawer,
            DrawerLayout drawerLayout,
            CustomThemeFrameLayout frmFacebook,
            CustomThemeFrameLayout frmInstagram,
            CustomThemeFrameLayout frmLinkedin,
            CustomThemeFrameLayout frmTwitter,
            CustomThemeFrameLayout frmWebsite,
            CustomThemeFrameLayout frmyoutube,
            CustomThemeImageView imgChat,
            CustomThemeImageView imgLogo,
            CustomThemeImageView imgMyMeetings,
            CustomThemeImageView imgNotification,
            ImageView imgScanLead,
            CircularImageView imgUserProfile,
            CustomThemeImageView ivGeneralSurvey,
            CustomThemeImageView ivNavigationAnchor,
            FrameLayout layoutInflate,
            RelativeLayout relNotch,
            CustomThemeTextView toolBarTitle,
            TextView tvEventName,
            CustomThemeTextView tvExitToEventList) {
        // Java requires super first, so the binding is attached to root before any field is set.
        // mapBindings below reads the same root.
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.layoutTab = tabLayout;
        this.bottomSheetDrawer = bottomSheetDrawer;
        this.drawerLayout = drawerLayout;
        this.frmFacebook = frmFacebook;
        this.frmInstagram = frmInstagram;
        this.frmLinkedin = frmLinkedin;
        this.frmTwitter = frmTwitter;
        this.frmWebsite = frmWebsite;
        this.frmyoutube = frmyoutube;
        this.imgChat = imgChat;
        this.imgLogo = imgLogo;
        this.imgMyMeetings = imgMyMeetings;
        this.imgNotification = imgNotification;
        this.imgScanLead = imgScanLead;
        this.imgUserProfile = imgUserProfile;
        this.ivGeneralSurvey = ivGeneralSurvey;
        this.ivNavigationAnchor = ivNavigationAnchor;
        this.layoutInflate = layoutInflate;
        this.relNotch = relNotch;
        this.toolBarTitle = toolBarTitle;
        this.tvEventName = tvEventName;
        this.tvExitToEventList = tvExitToEventList;
        // Slots 0 and 1 are the root and the tagged CoordinatorLayout.
        Object[] bindings = mapBindings(bindingComponent, root, 24, null, viewsWithIds);
        // mapBindings walks root and returns a 24-slot array laid out by viewsWithIds. A slot
        // whose id is absent from the layout stays null, and the cast stores that null without
        // complaint.
        this.cardChat = (CardView) bindings[2];
        // groupMenu and the views at slots 12 to 15 are typed as plain View, so any widget at
        // those ids passes the cast and callers get only View methods.
        this.groupMenu = (View) bindings[3];
        this.imgUserBanner = (ImageView) bindings[4];
        this.layoutAnnouncements = (ViewPager) bindings[5];
        this.llModuleView = (LinearLayout) bindings[6];
        // rvTabs (slot 7) and tabsList (slot 23) are separate ids, each cast to RecyclerView, and
        // neither falls back to the other.
        this.rvTabs = (RecyclerView) bindings[7];
        this.scrollerHome = (NestedScrollView) bindings[8];
        this.surveysView = (LinearLayout) bindings[9];
        this.tvEventDate = (TextView) bindings[10];
        // DescriptionClickListener reads the text of tvEventTitle, slot 11, as its dialog title.
        this.tvEventTitle = (TextView) bindings[11];
        this.viewEventDescription = (View) bindings[12];
        this.viewNewChat = (View) bindings[13];
        this.viewNewNoti = (View) bindings[14];
        this.agendaView = (View) bindings[15];
        this.eventPager = (ViewPager) bindings[16];
        this.eventPagerLayout = (RelativeLayout) bindings[17];
        this.nextEventButton = (ImageView) bindings[18];
        this.previousEventButton = (ImageView) bindings[19];
        this.surveyIcon = (CustomThemeImageView) bindings[20];
        // The casts at slots 21 and 22 require the theme-aware custom classes, or subclasses of
        // them, at those ids in the layout.
        this.surveyLayout = (CustomThemeLinearLayout) bindings[21];
        this.surveyText = (CustomThemeTextView) bindings[22];
        this.tabsList = (RecyclerView) bindings[23];
    }
}
