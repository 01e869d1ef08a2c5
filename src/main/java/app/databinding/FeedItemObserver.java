/*
 * Splits one long, position-ordered list of views: part of it goes with localFieldCount to
 * ActivityMainBinding, and the rest is kept in this class's public final fields. The class is
 * abstract and does no view lookup itself, so a subclass must resolve every view and pass them in
 * the exact parameter order. Nothing here is read or changed after construction. bottomMenuBinding
 * is the one argument that goes both to the superclass and into a field here.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

import databinding.ActivityMainBinding;

/**
 * Base of activity_main's binding: the views ReceptionBinding maps. Those MainActivity reads go up
 * to ActivityMainBinding, the type MainActivity declares; the bottom menu is its tabLayout too.
 */
public abstract class FeedItemObserver extends ActivityMainBinding {

    /**
     * Each field is set once from the same-named constructor argument; views such as drawerLayout,
     * imgChat or toolBarTitle are passed only to the superclass and are not kept here.
     */
    public final AppBarLayout baseAppBar;
    public final NestedScrollView bottomSheetNestedScroll;
    public final FrameLayout contentFrameReception;
    /**
     * dummyBG, viewBG and viewTitleBottomShadow are typed as plain View, so code that needs a
     * specific widget type must cast them.
     */
    public final View dummyBG;
    public final ImageView eventLogo;
    public final LinearLayout extraSpace;
    public final FrameLayout frmCancel;
    public final CustomThemeImageView imgNext;
    public final CustomThemeImageView imgPrevious;
    public final CustomThemeImageView ivAboutEvent;
    public final ImageView ivReceptionClose;
    public final LinearLayout linAboutEvent;
    public final LinearLayout linChatCount;
    public final LinearLayout linNotificationCount;
    public final LinearLayout lnBottomUserAndTabSection;
    public final RecyclerView menuRecyclerView;
    public final NavigationView navigationView;
    public final LinearLayout profileLayout;
    public final CustomThemeRelativeLayout relMain;
    public final CustomThemeConstraintLayout relToolbar;
    public final RelativeLayout relapp;
    public final RelativeLayout relappBarLayout;
    public final RelativeLayout relativeLogo;
    public final RelativeLayout rlImgChat;
    public final RelativeLayout rlImgNotification;
    /**
     * menuRecyclerView and rvLoggedInEvents are separate arguments of the same type, the pair a
     * caller can most easily swap without any compile error.
     */
    public final RecyclerView rvLoggedInEvents;
    /**
     * The same object is also handed to the superclass as its first argument, so this field and
     * the superclass receive one shared reference.
     */
    public final CustomBottomMenuBinding bottomMenuBinding;
    public final CustomThemeLinearLayout takeSurveyLayout;
    public final Toolbar toolBar;
    public final CustomThemeTextView tvAboutEvent;
    public final CustomThemeTextView tvChatCount;
    public final CustomThemeTextView tvEventsTag;
    public final CustomThemeTextView tvNotificationCount;
    public final CustomThemeTextView tvTakeSurvey;
    public final CustomThemeTextView txtEventDate;
    public final CustomThemeTextView txtEventName;
    public final View viewBG;
    public final ViewPager viewPagerLogo;
    public final View viewTitleBottomShadow;

    /**
     * Types repeat a lot (runs of CustomThemeImageView, CustomThemeFrameLayout and
     * RelativeLayout), so a subclass that passes two same-typed views in swapped order still
     * compiles but binds them to the wrong names. localFieldCount goes to the superclass
     * unchanged.
     */
    protected FeedItemObserver(DataBindingComponent bindingComponent, View root, int localFieldCount,
            AppBarLayout baseAppBar,
            LinearLayout bottomSheetDrawer,
            NestedScrollView bottomSheetNestedScroll,
            FrameLayout contentFrameReception,
            View dummyBG,
            ImageView eventLogo,
            DrawerLayout drawerLayout,
            LinearLayout extraSpace,
            FrameLayout frmCancel,
            CustomThemeFrameLayout frmFacebook,
            CustomThemeFrameLayout frmInstagram,
            CustomThemeFrameLayout frmLinkedin,
            CustomThemeFrameLayout frmTwitter,
            CustomThemeFrameLayout frmWebsite,
            CustomThemeFrameLayout frmyoutube,
            CustomThemeImageView imgChat,
            CustomThemeImageView imgLogo,
            CustomThemeImageView imgMyMeetings,
            CustomThemeImageView imgNext,
            CustomThemeImageView imgNotification,
            CustomThemeImageView imgPrevious,
            ImageView imgScanLead,
            CircularImageView imgUserProfile,
            CustomThemeImageView ivAboutEvent,
            CustomThemeImageView ivGeneralSurvey,
            CustomThemeImageView ivNavigationAnchor,
            ImageView ivReceptionClose,
            FrameLayout layoutInflate,
            LinearLayout linAboutEvent,
            LinearLayout linChatCount,
            LinearLayout linNotificationCount,
            LinearLayout lnBottomUserAndTabSection,
            RecyclerView menuRecyclerView,
            NavigationView navigationView,
            LinearLayout profileLayout,
            CustomThemeRelativeLayout relMain,
            RelativeLayout relNotch,
            CustomThemeConstraintLayout relToolbar,
            RelativeLayout relapp,
            RelativeLayout relappBarLayout,
            RelativeLayout relativeLogo,
            RelativeLayout rlImgChat,
            RelativeLayout rlImgNotification,
            RecyclerView rvLoggedInEvents,
            CustomBottomMenuBinding bottomMenuBinding,
            CustomThemeLinearLayout takeSurveyLayout,
            Toolbar toolBar,
            CustomThemeTextView toolBarTitle,
            CustomThemeTextView tvAboutEvent,
            CustomThemeTextView tvChatCount,
            TextView tvEventName,
            CustomThemeTextView tvEventsTag,
            CustomThemeTextView tvExitToEventList,
            CustomThemeTextView tvNotificationCount,
            CustomThemeTextView tvTakeSurvey,
            CustomThemeTextView txtEventDate,
            CustomThemeTextView txtEventName,
            View viewBG,
            ViewPager viewPagerLogo,
            View viewTitleBottomShadow) {
        // The super call uses its own order, starting with bottomMenuBinding and then the
        // forwarded views, so its arguments do not follow this constructor's list; changing either
        // signature means rechecking each position here. It runs before any field below is
        // assigned.
        super(bindingComponent, root, localFieldCount, bottomMenuBinding, bottomSheetDrawer, drawerLayout, frmFacebook, frmInstagram, frmLinkedin, frmTwitter, frmWebsite, frmyoutube, imgChat, imgLogo, imgMyMeetings, imgNotification, imgScanLead, imgUserProfile, ivGeneralSurvey, ivNavigationAnchor, layoutInflate, relNotch, toolBarTitle, tvEventName, tvExitToEventList);
        // The remaining assignments copy arguments straight into fields with no checks, so a null
        // passed for a view yields a null field.
        this.baseAppBar = baseAppBar;
        this.bottomSheetNestedScroll = bottomSheetNestedScroll;
        this.contentFrameReception = contentFrameReception;
        this.dummyBG = dummyBG;
        this.eventLogo = eventLogo;
        this.extraSpace = extraSpace;
        this.frmCancel = frmCancel;
        this.imgNext = imgNext;
        this.imgPrevious = imgPrevious;
        this.ivAboutEvent = ivAboutEvent;
        this.ivReceptionClose = ivReceptionClose;
        this.linAboutEvent = linAboutEvent;
        this.linChatCount = linChatCount;
        this.linNotificationCount = linNotificationCount;
        this.lnBottomUserAndTabSection = lnBottomUserAndTabSection;
        this.menuRecyclerView = menuRecyclerView;
        this.navigationView = navigationView;
        this.profileLayout = profileLayout;
        this.relMain = relMain;
        this.relToolbar = relToolbar;
        this.relapp = relapp;
        this.relappBarLayout = relappBarLayout;
        this.relativeLogo = relativeLogo;
        this.rlImgChat = rlImgChat;
        this.rlImgNotification = rlImgNotification;
        this.rvLoggedInEvents = rvLoggedInEvents;
        this.bottomMenuBinding = bottomMenuBinding;
        this.takeSurveyLayout = takeSurveyLayout;
        this.toolBar = toolBar;
        this.tvAboutEvent = tvAboutEvent;
        this.tvChatCount = tvChatCount;
        this.tvEventsTag = tvEventsTag;
        this.tvNotificationCount = tvNotificationCount;
        this.tvTakeSurvey = tvTakeSurvey;
        this.txtEventDate = txtEventDate;
        this.txtEventName = txtEventName;
        this.viewBG = viewBG;
        this.viewPagerLogo = viewPagerLogo;
        this.viewTitleBottomShadow = viewTitleBottomShadow;
    }
}
