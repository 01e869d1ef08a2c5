/*
 * Updates a PeopleDetailBottomSheet's layout when an observed value arrives, and kind chooses the
 * handler. One handler hides the loader, brings the profile scroll view back and hides the
 * blocked-user panel. It shows the report icon only when the displayed person is not the logged-in
 * user read from the shared SecurePrefs. The other handler runs only for a non-null Long: it wires
 * the blocked-user panel's clicks to the sheet, styles the panel from theme colors, sets the
 * blocked message and hides the profile. Both handlers read the sheet's binding, so it must be set
 * before any emission.
 */
package app.bottomsheet;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.databinding.BottomSheetLayoutBinding;

import com.torritra.customview.ProgressButton;
import com.torritra.di.Store;

import app.datetime.SecurePrefs;
import app.datetime.UiUtils;
import theme.ThemeColorHelper;

import com.torritra.wwcca.R;

import kotlin.jvm.internal.Intrinsics;

public final class BlockStateObserver implements Observer<Object> {
    /**
     * Fixed at construction. It picks the handler for every emission and also the cast, String for
     * 0 and Long otherwise, so an emission of the other type throws ClassCastException.
     */
    public final int kind;
    /**
     * The sheet whose binding, attendeeTargetId and helpers the handlers read and write.
     */
    public final PeopleDetailBottomSheet owner;

    public BlockStateObserver(PeopleDetailBottomSheet peopleDetailBottomSheet, int kind) {
        this.kind = kind;
        this.owner = peopleDetailBottomSheet;
    }

    @Override
    public final void onChanged(Object obj) {
        // kind 0 shows the profile again, any other kind shows the blocked-user state
        switch (kind) {
            case 0:
                onChanged$lambda$0(owner, (String) obj);
                return;
            default:
                onChanged$lambda$1(owner, (Long) obj);
                return;
        }
    }

    /**
     * Only the arrival of a value matters here; the String itself is never read.
     */
    private static final void onChanged$lambda$0(PeopleDetailBottomSheet peopleDetailBottomSheet, String result) {
        Intrinsics.checkNotNullParameter(peopleDetailBottomSheet, "this$0");
        peopleDetailBottomSheet.hideLoader();
        BottomSheetLayoutBinding bottomSheetLayoutBinding = peopleDetailBottomSheet.layoutBottomSheetBinding;
        // Every binding read repeats this check. An unset binding throws
        // UninitializedPropertyAccessException, so the observer must only fire after the sheet's
        // view is bound.
        if (bottomSheetLayoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
            throw null;
        }
        View view = bottomSheetLayoutBinding.blockedUserLayout.blockedUserParent;
        Intrinsics.checkNotNullExpressionValue(view, "layoutBottomSheetBinding.blockedUserLayout.blockedUserParent");
        // GONE removes the blocked panel from layout entirely, which lets the scroll view take its
        // space.
        view.setVisibility(View.GONE);
        BottomSheetLayoutBinding bottomSheetLayoutBinding2 = peopleDetailBottomSheet.layoutBottomSheetBinding;
        if (bottomSheetLayoutBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
            throw null;
        }
        View view2 = bottomSheetLayoutBinding2.bottomSheetNestedScroll;
        Intrinsics.checkNotNullExpressionValue(view2, "layoutBottomSheetBinding.bottomSheetNestedScroll");
        view2.setVisibility(View.VISIBLE);
        String attendeeTargetId = peopleDetailBottomSheet.attendeeTargetId;
        Context requireActivity = peopleDetailBottomSheet.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // Creates the shared SecurePrefs on first use, with a private preferences file named from
        // the app name and Store.eventType. Once instance is set this block is skipped, so the
        // file picked at creation stays in use here.
        if (SecurePrefs.instance == null) {
            SecurePrefs.instance = new SecurePrefs();
            SecurePrefs securePrefs = SecurePrefs.instance;
            if (securePrefs != null) {
                String appName = requireActivity.getString(R.string.app_name);
                securePrefs.preferences = requireActivity.getSharedPreferences("TORRITRA_APP_" + appName + "_" + Store.eventType, 0);
            }
        }
        SecurePrefs securePrefs = SecurePrefs.instance;
        // areEqual is null-safe, and a missing stored id defaults to "". If attendeeTargetId
        // equals the logged-in id, the report icon is hidden and the method returns early. Any
        // other id shows the icon, including a non-null target when the prefs instance is null.
        if (Intrinsics.areEqual(attendeeTargetId, securePrefs == null ? null : securePrefs.getString("LoggedInUSerMongoId", ""))) {
            BottomSheetLayoutBinding bottomSheetLayoutBinding3 = peopleDetailBottomSheet.layoutBottomSheetBinding;
            if (bottomSheetLayoutBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                throw null;
            }
            View view3 = bottomSheetLayoutBinding3.ivReportOption;
            Intrinsics.checkNotNullExpressionValue(view3, "layoutBottomSheetBinding.ivReportOption");
            // INVISIBLE keeps the icon's space in the layout, so nearby views do not shift.
            view3.setVisibility(View.INVISIBLE);
            return;
        }
        BottomSheetLayoutBinding bottomSheetLayoutBinding4 = peopleDetailBottomSheet.layoutBottomSheetBinding;
        if (bottomSheetLayoutBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
            throw null;
        }
        View view4 = bottomSheetLayoutBinding4.ivReportOption;
        Intrinsics.checkNotNullExpressionValue(view4, "layoutBottomSheetBinding.ivReportOption");
        view4.setVisibility(View.VISIBLE);
    }

    /**
     * A null value leaves the layout untouched. For a non-null value only its arrival matters,
     * because the result of longValue is discarded.
     */
    private static final void onChanged$lambda$1(PeopleDetailBottomSheet peopleDetailBottomSheet, Long value) {
        Intrinsics.checkNotNullParameter(peopleDetailBottomSheet, "this$0");
        if (value != null) {
            value.longValue();
            BottomSheetLayoutBinding bottomSheetLayoutBinding = peopleDetailBottomSheet.layoutBottomSheetBinding;
            if (bottomSheetLayoutBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                throw null;
            }
            // Both the panel container and the view-blocked-users button route taps to the sheet's
            // own click handler.
            bottomSheetLayoutBinding.blockedUserLayout.blockedUserContainer.setOnClickListener(peopleDetailBottomSheet);
            BottomSheetLayoutBinding bottomSheetLayoutBinding2 = peopleDetailBottomSheet.layoutBottomSheetBinding;
            if (bottomSheetLayoutBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                throw null;
            }
            bottomSheetLayoutBinding2.blockedUserLayout.tvViewBlockedUsers.setOnClickListener(peopleDetailBottomSheet);
            BottomSheetLayoutBinding bottomSheetLayoutBinding3 = peopleDetailBottomSheet.layoutBottomSheetBinding;
            if (bottomSheetLayoutBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                throw null;
            }
            RelativeLayout relativeLayout = bottomSheetLayoutBinding3.blockedUserLayout.blockedUserContainer;
            UiUtils uiUtils = UiUtils.INSTANCE;
            ThemeColorHelper themeColorHelper = ThemeColorHelper.instance;
            Context requireContext = peopleDetailBottomSheet.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            // 0 is passed as the primary-color default for a theme that supplies none.
            int primaryColorWithDefault = themeColorHelper.getPrimaryColorWithDefault(requireContext, 0);
            Context requireContext2 = peopleDetailBottomSheet.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
            // The container background combines the primary and accent colors with the _500sdp
            // dimension, which is read from resources each time this runs.
            relativeLayout.setBackground(uiUtils.createBackground(primaryColorWithDefault, themeColorHelper.getAccentColor(requireContext2), 2, peopleDetailBottomSheet.getResources().getDimension(com.torritra.wwcca.R.dimen._500sdp), 0));
            FragmentActivity requireActivity = peopleDetailBottomSheet.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            BottomSheetLayoutBinding bottomSheetLayoutBinding4 = peopleDetailBottomSheet.layoutBottomSheetBinding;
            if (bottomSheetLayoutBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                throw null;
            }
            ProgressButton progressButton = bottomSheetLayoutBinding4.blockedUserLayout.tvViewBlockedUsers;
            Intrinsics.checkNotNullExpressionValue(progressButton, "layoutBottomSheetBinding.blockedUserLayout.tvViewBlockedUsers");
            // Puts the view-blocked-users button into its loading look through UiUtils before the
            // panel is shown.
            uiUtils.setButtonLoading(requireActivity, progressButton, true);
            BottomSheetLayoutBinding bottomSheetLayoutBinding5 = peopleDetailBottomSheet.layoutBottomSheetBinding;
            if (bottomSheetLayoutBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                throw null;
            }
            // The message comes from the USER_BLOCKED string resource, so it follows the device
            // locale.
            bottomSheetLayoutBinding5.tvBlockedMessage.setText(peopleDetailBottomSheet.getString(com.torritra.wwcca.R.string.USER_BLOCKED));
            BottomSheetLayoutBinding bottomSheetLayoutBinding6 = peopleDetailBottomSheet.layoutBottomSheetBinding;
            if (bottomSheetLayoutBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                throw null;
            }
            View view = bottomSheetLayoutBinding6.ivReportOption;
            Intrinsics.checkNotNullExpressionValue(view, "layoutBottomSheetBinding.ivReportOption");
            // These last steps mirror the other handler: the report icon is hidden, the blocked
            // panel is shown and the profile scroll view is removed from layout.
            view.setVisibility(View.INVISIBLE);
            BottomSheetLayoutBinding bottomSheetLayoutBinding7 = peopleDetailBottomSheet.layoutBottomSheetBinding;
            if (bottomSheetLayoutBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                throw null;
            }
            View view2 = bottomSheetLayoutBinding7.blockedUserLayout.blockedUserParent;
            Intrinsics.checkNotNullExpressionValue(view2, "layoutBottomSheetBinding.blockedUserLayout.blockedUserParent");
            view2.setVisibility(View.VISIBLE);
            BottomSheetLayoutBinding bottomSheetLayoutBinding8 = peopleDetailBottomSheet.layoutBottomSheetBinding;
            if (bottomSheetLayoutBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                throw null;
            }
            View view3 = bottomSheetLayoutBinding8.bottomSheetNestedScroll;
            Intrinsics.checkNotNullExpressionValue(view3, "layoutBottomSheetBinding.bottomSheetNestedScroll");
            view3.setVisibility(View.GONE);
        }
    }
}
