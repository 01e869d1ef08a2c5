/*
 * Binds the reception screen: a DrawerLayout root holding a coordinator layout with an included
 * bottom menu, plus fifty-eight views found by ID, all passed to FeedItemObserver as typed fields.
 * The public constructor asks mapBindings for sixty-one slots. The private one casts each slot in
 * the base class's parameter order, clears the tags on the two tagged containers, attaches the
 * bottom menu as a child binding and queues a first rebind. After that, invalidateAll,
 * hasPendingBindings and executeBindings keep this binding's dirtyFlags and the bottom menu
 * binding in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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
import com.torritra.wwcca.R;

public class ReceptionBinding extends FeedItemObserver {

    /**
     * Records that the container at slot 1 includes custom_bottom_menu, whose binding goes to slot
     * 2.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps each view ID to the slot that mapBindings fills with that view; every entry here must
     * point below the slot count of 61.
     */
    public static final SparseIntArray viewsWithIds;

    /**
     * Starts with all bits set; invalidateAll in the constructor lowers it to 2, and
     * executeBindings sets it to 0.
     */
    public long dirtyFlags = -1L;


    public ReceptionBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count of 61 covers indices 0 to 60: 0 is the drawer root, 1 the coordinator, 2
        // the bottom menu binding, and 3 to 60 the views listed in viewsWithIds. Adding a view
        // needs a new index here and in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, includes, viewsWithIds));
    }

    private ReceptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order, so bindings[4]
        // comes first as the app bar and bindings[0], the DrawerLayout, is seventh. Reordering an
        // argument would hand a view to the wrong field or fail the cast at run time.
        super(bindingComponent, root, 1,
                (AppBarLayout) bindings[4],
                (LinearLayout) bindings[26],
                (NestedScrollView) bindings[35],
                (FrameLayout) bindings[56],
                (View) bindings[28],
                (ImageView) bindings[44],
                (DrawerLayout) bindings[0],
                (LinearLayout) bindings[55],
                (FrameLayout) bindings[31],
                (CustomThemeFrameLayout) bindings[49],
                (CustomThemeFrameLayout) bindings[52],
                (CustomThemeFrameLayout) bindings[51],
                (CustomThemeFrameLayout) bindings[50],
                (CustomThemeFrameLayout) bindings[48],
                (CustomThemeFrameLayout) bindings[53],
                (CustomThemeImageView) bindings[17],
                (CustomThemeImageView) bindings[7],
                (CustomThemeImageView) bindings[11],
                (CustomThemeImageView) bindings[45],
                (CustomThemeImageView) bindings[13],
                (CustomThemeImageView) bindings[43],
                (ImageView) bindings[10],
                (CircularImageView) bindings[20],
                (CustomThemeImageView) bindings[38],
                (CustomThemeImageView) bindings[23],
                (CustomThemeImageView) bindings[9],
                (ImageView) bindings[32],
                (FrameLayout) bindings[21],
                (LinearLayout) bindings[37],
                (LinearLayout) bindings[18],
                (LinearLayout) bindings[14],
                (LinearLayout) bindings[36],
                (RecyclerView) bindings[54],
                (NavigationView) bindings[57],
                (LinearLayout) bindings[40],
                (CustomThemeRelativeLayout) bindings[3],
                (RelativeLayout) bindings[27],
                (CustomThemeConstraintLayout) bindings[6],
                (RelativeLayout) bindings[30],
                (RelativeLayout) bindings[29],
                (RelativeLayout) bindings[41],
                (RelativeLayout) bindings[16],
                (RelativeLayout) bindings[12],
                (RecyclerView) bindings[59],
                (CustomBottomMenuBinding) bindings[2],
                (CustomThemeLinearLayout) bindings[22],
                (Toolbar) bindings[5],
                (CustomThemeTextView) bindings[8],
                (CustomThemeTextView) bindings[39],
                (CustomThemeTextView) bindings[19],
                (TextView) bindings[33],
                (CustomThemeTextView) bindings[58],
                (CustomThemeTextView) bindings[60],
                (CustomThemeTextView) bindings[15],
                (CustomThemeTextView) bindings[24],
                (CustomThemeTextView) bindings[47],
                (CustomThemeTextView) bindings[46],
                (View) bindings[25],
                (ViewPager) bindings[42],
                (View) bindings[34]);
        // drawerLayout is the base-class field filled from bindings[0]; clearing its tag, and that
        // of the coordinator at slot 1, removes the binding markers that mapBindings read.
        drawerLayout.setTag(null);
        ((CoordinatorLayout) bindings[1]).setTag(null);
        // Making the bottom menu a contained binding routes its rebind requests through this
        // binding.
        if (bottomMenuBinding != null) {
            setContainedBinding(bottomMenuBinding);
        }
        // Registers the binding on the root view so it can be looked up from there later;
        // invalidateAll then schedules the first pass.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        // Sized to the same 61 slots as the bindings array.
        includes = new ViewDataBinding.IncludedLayouts(61);
        includes.setIncludes(1
                , new String[]{"custom_bottom_menu"}
                , new int[]{2}
                , new int[]{R.layout.custom_bottom_menu});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.relMain, 3);
        viewsWithIds.put(R.id.baseAppBar, 4);
        viewsWithIds.put(R.id.toolBar, 5);
        viewsWithIds.put(R.id.relToolbar, 6);
        viewsWithIds.put(R.id.imgLogo, 7);
        viewsWithIds.put(R.id.toolBarTitle, 8);
        viewsWithIds.put(R.id.ivNavigationAnchor, 9);
        viewsWithIds.put(R.id.imgScanLead, 10);
        viewsWithIds.put(R.id.imgMyMeetings, 11);
        viewsWithIds.put(R.id.rlImgNotification, 12);
        viewsWithIds.put(R.id.imgNotification, 13);
        viewsWithIds.put(R.id.linNotificationCount, 14);
        viewsWithIds.put(R.id.tvNotificationCount, 15);
        viewsWithIds.put(R.id.rlImgChat, 16);
        viewsWithIds.put(R.id.imgChat, 17);
        viewsWithIds.put(R.id.linChatCount, 18);
        viewsWithIds.put(R.id.tvChatCount, 19);
        viewsWithIds.put(R.id.imgUserProfile, 20);
        viewsWithIds.put(R.id.layout_inflate, 21);
        viewsWithIds.put(R.id.takeSurveyLayout, 22);
        viewsWithIds.put(R.id.ivGeneralSurvey, 23);
        viewsWithIds.put(R.id.tvTakeSurvey, 24);
        viewsWithIds.put(R.id.viewBG, 25);
        viewsWithIds.put(R.id.bottom_sheet_drawer, 26);
        viewsWithIds.put(R.id.relNotch, 27);
        viewsWithIds.put(R.id.dummyBG, 28);
        viewsWithIds.put(R.id.relappBarLayout, 29);
        viewsWithIds.put(R.id.relapp, 30);
        viewsWithIds.put(R.id.frmCancel, 31);
        viewsWithIds.put(R.id.ivReceptionClose, 32);
        viewsWithIds.put(R.id.tvEventName, 33);
        viewsWithIds.put(R.id.viewTitleBottomShadow, 34);
        viewsWithIds.put(R.id.bottomSheetNestedScroll, 35);
        viewsWithIds.put(R.id.lnBottomUserAndTabSection, 36);
        viewsWithIds.put(R.id.linAboutEvent, 37);
        viewsWithIds.put(R.id.ivAboutEvent, 38);
        viewsWithIds.put(R.id.tvAboutEvent, 39);
        viewsWithIds.put(R.id.profileLayout, 40);
        viewsWithIds.put(R.id.relativeLogo, 41);
        viewsWithIds.put(R.id.viewPagerLogo, 42);
        viewsWithIds.put(R.id.imgPrevious, 43);
        viewsWithIds.put(R.id.eventLogo, 44);
        viewsWithIds.put(R.id.imgNext, 45);
        viewsWithIds.put(R.id.txtEventName, 46);
        viewsWithIds.put(R.id.txtEventDate, 47);
        viewsWithIds.put(R.id.frmWebsite, 48);
        viewsWithIds.put(R.id.frmFacebook, 49);
        viewsWithIds.put(R.id.frmTwitter, 50);
        viewsWithIds.put(R.id.frmLinkedin, 51);
        viewsWithIds.put(R.id.frmInstagram, 52);
        viewsWithIds.put(R.id.frmyoutube, 53);
        viewsWithIds.put(R.id.menuRecyclerView, 54);
        viewsWithIds.put(R.id.extraSpace, 55);
        viewsWithIds.put(R.id.content_frame_reception, 56);
        viewsWithIds.put(R.id.navigationView, 57);
        viewsWithIds.put(R.id.tvEventsTag, 58);
        viewsWithIds.put(R.id.rvLoggedInEvents, 59);
        viewsWithIds.put(R.id.tvExitToEventList, 60);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets this binding's own flag, then marks the bottom menu dirty too, so the next pass
            // covers both.
            this.dirtyFlags = 2;
        }
        bottomMenuBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding's flag is set or, failing that, if the bottom menu still has
        // work.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return bottomMenuBinding.hasPendingBindings();
    }

    @Override
    public void executeBindings() {
        // The flag is cleared under the lock before the child runs, so an invalidateAll arriving
        // during the child's pass sets it again and is not lost.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // executeBindingsOn runs the bottom menu's pending bindings as part of this pass.
        executeBindingsOn(bottomMenuBinding);
    }

}
