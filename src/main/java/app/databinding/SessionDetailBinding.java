/*
 * Binds the session detail screen: a LinearLayout root with two app bars, a video area built from
 * WebViews, a VideoView and seek controls, a scrollable section of text, rating and layout views,
 * and four RecyclerViews. mapBindings fills a 103-slot array from the id table. The private
 * constructor casts every slot and passes the views to MainLayoutBinding in its parameter order,
 * then registers the binding on the root and marks it dirty. No binding expressions exist, so the
 * dirty flags are the only state and executeBindings just resets them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.FlowLayout;
import com.torritra.wwcca.R;

public class SessionDetailBinding extends MainLayoutBinding  {

    /**
     * Maps each layout id to an array slot. Slots run from 1 to 102 with none repeated or skipped,
     * and slot 0 is the root, so the count passed to mapBindings is 103. Adding an id means giving
     * it slot 103, raising that count to 104 and adding the matching cast to the constructor.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Slots 1 to 11 are top-level containers and two app bars, each app bar with a frame, an
        // image button and a title text view.
        viewIds.put(R.id.relNotch, 1);
        viewIds.put(R.id.linMain, 2);
        viewIds.put(R.id.appBarLayout, 3);
        viewIds.put(R.id.frmCancel, 4);
        viewIds.put(R.id.cancelBtn, 5);
        viewIds.put(R.id.tvSessionNameToolbar, 6);
        viewIds.put(R.id.appBarDetailLayout, 7);
        viewIds.put(R.id.frmBack, 8);
        viewIds.put(R.id.backBtn, 9);
        viewIds.put(R.id.tvSessionNameToolbarDetail, 10);
        viewIds.put(R.id.relTop, 11);
        // Slots 12 to 32 form the video area: WebViews at 13 and 24, an overlay View at 14, play,
        // time and seek controls at 17 to 21, progress bars at 22, 25 and 32, and a VideoView at
        // 29.
        viewIds.put(R.id.linearYoutubeView, 12);
        viewIds.put(R.id.wvVideo, 13);
        viewIds.put(R.id.overlayWebView, 14);
        viewIds.put(R.id.relControls, 15);
        viewIds.put(R.id.linControls, 16);
        viewIds.put(R.id.play, 17);
        viewIds.put(R.id.seekTime, 18);
        viewIds.put(R.id.seekBar, 19);
        viewIds.put(R.id.totalTime, 20);
        viewIds.put(R.id.ivFullScreen, 21);
        viewIds.put(R.id.webviewProgress, 22);
        viewIds.put(R.id.relVimeoWebvie, 23);
        viewIds.put(R.id.wvVideoVimeo, 24);
        viewIds.put(R.id.webviewProgressVimeo, 25);
        viewIds.put(R.id.linVimeoVideoNotStated, 26);
        viewIds.put(R.id.tvVimeoNoVideoMsg, 27);
        viewIds.put(R.id.frameVideoView, 28);
        viewIds.put(R.id.videoView, 29);
        viewIds.put(R.id.ivPreRecordedPlay, 30);
        viewIds.put(R.id.tvSessionLive, 31);
        viewIds.put(R.id.progressBarVimeo, 32);
        // Slots 33 to 102 start with the NestedScrollView and include a ShapeableImageView at 35,
        // FlowLayouts at 55 and 80, a RatingBar at 75, and dividers at 66, 68, 79, 81 and 87.
        viewIds.put(R.id.bottomSheetNestedScroll, 33);
        viewIds.put(R.id.profileLayout, 34);
        viewIds.put(R.id.imgProfileBg, 35);
        viewIds.put(R.id.frmSessionCountDown, 36);
        viewIds.put(R.id.txtSessionTimerHeading, 37);
        viewIds.put(R.id.txtSessionTimer, 38);
        viewIds.put(R.id.frmUpComingSessionCountDown, 39);
        viewIds.put(R.id.imgUpcomingSessionBanner, 40);
        viewIds.put(R.id.txtUpcomingSessionTimer, 41);
        viewIds.put(R.id.txtSessionLive, 42);
        viewIds.put(R.id.linMainContainerSession, 43);
        viewIds.put(R.id.linSessionBottomSheetTime, 44);
        viewIds.put(R.id.linSessionDateTime, 45);
        viewIds.put(R.id.tvStartTimeEndTime, 46);
        viewIds.put(R.id.tvSessionDate, 47);
        viewIds.put(R.id.frmCalendar, 48);
        viewIds.put(R.id.imgCalendar, 49);
        viewIds.put(R.id.frmNote, 50);
        viewIds.put(R.id.imgNote, 51);
        viewIds.put(R.id.frmAdd, 52);
        viewIds.put(R.id.imgAdd, 53);
        viewIds.put(R.id.tvTrackName, 54);
        viewIds.put(R.id.flowLayout, 55);
        viewIds.put(R.id.linMainUpCommingSessions, 56);
        viewIds.put(R.id.txtUpcommingSessionHeading, 57);
        viewIds.put(R.id.imgCloseUpCommingSessions, 58);
        // The RecyclerViews sit at slots 59, 94, 97 and 100.
        viewIds.put(R.id.recyclerViewUpcomingSessions, 59);
        viewIds.put(R.id.txtTakeALook, 60);
        viewIds.put(R.id.linSessionTitle, 61);
        viewIds.put(R.id.tvSessionTitle, 62);
        viewIds.put(R.id.imgdownArrow, 63);
        viewIds.put(R.id.txtSessionDate, 64);
        viewIds.put(R.id.linSessionDetailContainer, 65);
        viewIds.put(R.id.division, 66);
        viewIds.put(R.id.tvSessionDescription, 67);
        viewIds.put(R.id.dividerAboveRating, 68);
        viewIds.put(R.id.linSessionWatching, 69);
        viewIds.put(R.id.linRating, 70);
        viewIds.put(R.id.llAttendeeCounts, 71);
        viewIds.put(R.id.ivAttendeeIcon, 72);
        viewIds.put(R.id.tvAttendeeCount, 73);
        viewIds.put(R.id.tvYouRated, 74);
        viewIds.put(R.id.ratingBar, 75);
        viewIds.put(R.id.lnNote, 76);
        viewIds.put(R.id.frmNote1, 77);
        viewIds.put(R.id.imgNote1, 78);
        viewIds.put(R.id.divderForDetaiActivity, 79);
        viewIds.put(R.id.flowLayoutDetail, 80);
        viewIds.put(R.id.dividerForFlowLayout, 81);
        viewIds.put(R.id.linStatus, 82);
        viewIds.put(R.id.relStatus, 83);
        viewIds.put(R.id.ivStatusTimer, 84);
        viewIds.put(R.id.txtStatus, 85);
        viewIds.put(R.id.txtRegister, 86);
        viewIds.put(R.id.divider, 87);
        viewIds.put(R.id.surveyContainer, 88);
        viewIds.put(R.id.surveyTitle, 89);
        viewIds.put(R.id.surveyMessage, 90);
        viewIds.put(R.id.startSurvey, 91);
        viewIds.put(R.id.linSpeakers, 92);
        viewIds.put(R.id.txtSpeakerHeading, 93);
        viewIds.put(R.id.recyclerViewSpeakers, 94);
        viewIds.put(R.id.linSponsors, 95);
        viewIds.put(R.id.txtSponsorHeading, 96);
        viewIds.put(R.id.recyclerViewSponsors, 97);
        viewIds.put(R.id.linFilesBroucher, 98);
        viewIds.put(R.id.txtFilesBroucherHeading, 99);
        viewIds.put(R.id.recyclerViewFilesBroucher, 100);
        viewIds.put(R.id.relExtraSpaceSession, 101);
        viewIds.put(R.id.bottomExtraSpacing, 102);
    }
    /**
     * Starts at -1, with every bit set, so the binding counts as pending even before the
     * constructor finishes. invalidateAll then narrows it to 0x1 and executeBindings drops it to
     * 0. Every read and write in this class holds the instance lock.
     */
    public long dirtyFlags = -1;

    public SessionDetailBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated hierarchy once and returns an Object array of 103
        // entries, with slot 0 the root and the rest placed by viewIds. No included layouts are
        // passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 103, null, viewIds));
    }

    private SessionDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow MainLayoutBinding's parameter order, not slot order. For example, the
        // root in slot 0 is the fifth view, and the WebViews in slots 13 and 24 come last. Each
        // cast must match the element type in the layout; a mismatch throws ClassCastException
        // while the binding is built.
        super(bindingComponent, root, 0
                , (CustomThemeAppBarLayout) bindings[7], (AppBarLayout) bindings[3], (CustomThemeImageView) bindings[9]
                , (CustomThemeLinearLayout) bindings[102], (LinearLayout) bindings[0], (NestedScrollView) bindings[33]
                , (CustomThemeImageView) bindings[5], (CustomThemeDividerLine) bindings[79], (CustomThemeDividerLine) bindings[87]
                , (CustomThemeDividerLine) bindings[68], (CustomThemeDividerLine) bindings[81], (CustomThemeDividerLine) bindings[66]
                , (FlowLayout) bindings[55], (FlowLayout) bindings[80], (RelativeLayout) bindings[28]
                , (CustomThemeFrameLayout) bindings[52], (CustomThemeFrameLayout) bindings[8], (CustomThemeFrameLayout) bindings[48]
                , (CustomThemeFrameLayout) bindings[4], (CustomThemeFrameLayout) bindings[50], (CustomThemeFrameLayout) bindings[77]
                , (CustomThemeFrameLayout) bindings[36], (FrameLayout) bindings[39], (CustomThemeImageView) bindings[53]
                , (CustomThemeImageView) bindings[49], (CustomThemeImageView) bindings[58], (CustomThemeImageView) bindings[51]
                , (CustomThemeImageView) bindings[78], (ShapeableImageView) bindings[35], (ImageView) bindings[40]
                , (CustomThemeImageView) bindings[63], (AppCompatImageView) bindings[72], (ImageView) bindings[21]
                , (ImageView) bindings[30], (ImageView) bindings[84], (LinearLayout) bindings[16]
                , (LinearLayout) bindings[98], (RelativeLayout) bindings[2], (CustomThemeLinearLayout) bindings[43]
                , (LinearLayout) bindings[56], (LinearLayout) bindings[70], (LinearLayout) bindings[44]
                , (LinearLayout) bindings[45], (LinearLayout) bindings[65], (LinearLayout) bindings[61]
                , (LinearLayout) bindings[69], (LinearLayout) bindings[92], (LinearLayout) bindings[95]
                , (LinearLayout) bindings[82], (LinearLayout) bindings[26], (RelativeLayout) bindings[12]
                , (LinearLayout) bindings[71], (LinearLayout) bindings[76], (View) bindings[14], (ImageView) bindings[17]
                , (CustomThemeRelativeLayout) bindings[34], (ProgressBar) bindings[32], (RatingBar) bindings[75]
                , (RecyclerView) bindings[100], (RecyclerView) bindings[94], (RecyclerView) bindings[97]
                , (RecyclerView) bindings[59], (RelativeLayout) bindings[15], (CustomThemeLinearLayout) bindings[101]
                , (RelativeLayout) bindings[1], (RelativeLayout) bindings[83], (RelativeLayout) bindings[11]
                , (RelativeLayout) bindings[23], (SeekBar) bindings[19], (TextView) bindings[18]
                , (CustomThemeTextView) bindings[91], (CustomThemeRelativeLayout) bindings[88], (CustomThemeTextView) bindings[90]
                , (CustomThemeTextView) bindings[89], (TextView) bindings[20], (CustomThemeTextView) bindings[73]
                , (CustomThemeTextView) bindings[47], (CustomThemeTextView) bindings[67], (CustomThemeTextView) bindings[31]
                , (CustomThemeTextView) bindings[6], (CustomThemeTextView) bindings[10], (CustomThemeTextView) bindings[62]
                , (CustomThemeTextView) bindings[46], (CustomThemeTextView) bindings[54], (TextView) bindings[27]
                , (CustomThemeTextView) bindings[74], (CustomThemeTextView) bindings[99], (CustomThemeTextView) bindings[86]
                , (CustomThemeTextView) bindings[64], (TextView) bindings[42], (CustomThemeTextView) bindings[38]
                , (CustomThemeTextView) bindings[37], (CustomThemeTextView) bindings[93], (CustomThemeTextView) bindings[96]
                , (CustomThemeTextView) bindings[85], (CustomThemeTextView) bindings[60], (TextView) bindings[41]
                , (CustomThemeTextView) bindings[57], (VideoView) bindings[29], (ProgressBar) bindings[22]
                , (ProgressBar) bindings[25], (WebView) bindings[13], (WebView) bindings[24]
        );
        // mapBindings has already read the layout's tags, so the plain tag on rootLayout is
        // cleared. The binding is kept under the keyed R.id.dataBinding tag, where
        // DataBindingUtil.getBinding looks.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called last so that every view field is assigned before requestRebind can lead to
        // executeBindings.
        invalidateAll();
    }

    // Pending while any dirty flag is set.
    @Override
    public boolean hasPendingBindings() {
        // The lock orders this read against writes from invalidateAll and executeBindings. After
        // construction the answer is true until the first executeBindings.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks all bindings dirty.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // requestRebind runs outside the lock. The library schedules the rebind, which reaches
        // executeBindings and resets the flag to 0.
        requestRebind();
    }

    // No expressions to bind; only clears the dirty flags.
    @Override
    public void executeBindings() {
        // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll; no
        // view is touched.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
