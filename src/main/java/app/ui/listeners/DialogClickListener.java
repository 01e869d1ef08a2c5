/*
 * Serves as one click handler for five different screens, chosen by the constructor used. Each
 * constructor fixes kind and fills four untyped slots plus an int, and onClick casts those slots
 * back to the types that kind stored. Kinds 0 and 4 open a FileChooser preset to today's date,
 * with a listener that gets the input, field item, name and index. Kind 1 closes its popup and
 * asks for confirmation before handing a contest item to ContestRemoveListener. Kinds 2 and 3 act
 * only on a showing popup: they close it, then confirm a delete or open ContestBottomSheet,
 * depending on the tapped option's label.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.bottomsheet.ContestBottomSheet;
import app.contest.feed.ContestListFragment2;
import app.contest.feed.ContestListFragment;
import app.contest.feed.ContestRemoveConfirmListener;
import app.contest.ui.ContestAdapter;
import app.contest.ui.ContestRemoveListener;
import app.datetime.FileChooser;
import app.dialog.ConfirmDialog;
import app.feeds.ui.FeedDeleteListener;
import app.feeds.ui.FeedsFragment;
import app.onboarding.FieldDateListener;
import app.profile.FieldUrlFragment;
import kotlin.text.StringsKt;

import com.torritra.models.contest.ResponseContestItem;
import com.torritra.models.feeds.FeedsItem;
import com.torritra.models.onboarding.UserProfileFieldsItem;
import com.torritra.ui.activity.onboarding.OnBoardingActivity;
import com.torritra.wwcca.R;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {

        // The casts in each case match only because every constructor sets kind together with its
        // slots. Building the fields any other way would make these casts throw.
        switch (kind) {
            case 0: {
                final OnBoardingActivity activity = (OnBoardingActivity) owner;
                final EditText input = (EditText) anchor;
                final UserProfileFieldsItem data = (UserProfileFieldsItem) extra;
                final String name = (String) payload;
                final int index = position;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(input, "$input");
                FileChooser fileChooser = new FileChooser(activity);
                // Calendar fields 5, 2 and 1 are DAY_OF_MONTH, MONTH and YEAR, so the chooser
                // starts on today. MONTH is zero-based: 15 March gives 15, 2 and the year.
                Calendar c = Calendar.getInstance();
                // Every click on this listener hands the same captured input, field item, name and
                // index to the new DateSelectListener.
                fileChooser.show(c.get(5), c.get(2), c.get(1), new DateSelectListener(
                        input,
                        data,
                        name,
                        index
                ));
                return;
            }

            case 1: {
                final PopupWindow popupWindow = (PopupWindow) owner;
                final ContestAdapter adapter = (ContestAdapter) anchor;
                final ContestListFragment fragment = (ContestListFragment) extra;
                final ResponseContestItem data = (ResponseContestItem) payload;
                final int position = this.position;
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(fragment, "$fragment");
                Intrinsics.checkNotNullParameter(data, "$data");
                // Unlike kinds 2 and 3, the confirmation appears even when the popup was already
                // closed.
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                Context context = adapter.context;
                // adapter.context must be a FragmentActivity or this cast throws; its support
                // FragmentManager hosts the dialog.
                FragmentActivity activity = (FragmentActivity) context;
                String string = context.getString(R.string.ARE_YOU_SURE_YOU_WANT_TO_PROCEED);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.ARE_YOU_SURE_YOU_WANT_TO_PROCEED)");
                String string2 = adapter.context.getString(R.string.CONFIRM);
                Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.CONFIRM)");
                String string3 = adapter.context.getString(R.string.CANCEL);
                Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.CANCEL)");
                // The remove listener is built with the contest fragment, the item and this
                // listener's position.
                ContestRemoveListener removeListener = new ContestRemoveListener(fragment, data, position);
                Intrinsics.checkNotNullParameter(activity, "activity");
                ConfirmDialog confirmDialog = new ConfirmDialog("", string, string2, string3);
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                // The dialog is shown first and gets its listener right after, within the same
                // click.
                confirmDialog.show(supportFragmentManager, ConfirmDialog.TAG);
                confirmDialog.listener = removeListener;
                return;
            }

            case 2: {
                final PopupWindow popupWindow = (PopupWindow) owner;
                final TextView tvCommonOption = (TextView) anchor;
                final ContestListFragment2 fragment = (ContestListFragment2) extra;
                final ResponseContestItem data = (ResponseContestItem) payload;
                final int position = this.position;
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(data, "$data");
                // Does nothing while the popup is not showing; otherwise the popup closes before
                // either action.
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    // The tapped option's label decides the action. A case-insensitive match with
                    // the DELETE string, such as "delete" or "Delete", asks for confirmation; any
                    // other label opens the bottom sheet.
                    if (StringsKt.equals(tvCommonOption.getText().toString(), fragment.getString(R.string.DELETE), true)) {
                        FragmentActivity requireActivity = fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                        String string = fragment.getString(R.string.ARE_YOU_SURE_YOU_WANT_TO_PROCEED);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.ARE_YOU_SURE_YOU_WANT_TO_PROCEED)");
                        String string2 = fragment.getString(R.string.CONFIRM);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.CONFIRM)");
                        String string3 = fragment.getString(R.string.CANCEL);
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.CANCEL)");
                        ContestRemoveConfirmListener confirmListener = new ContestRemoveConfirmListener(fragment, data, position);
                        ConfirmDialog confirmDialog = new ConfirmDialog("", string, string2, string3);
                        FragmentManager supportFragmentManager = requireActivity.getSupportFragmentManager();
                        confirmDialog.show(supportFragmentManager, ConfirmDialog.TAG);
                        confirmDialog.listener = confirmListener;
                    } else {
                        // The sheet is created with true plus the contest id, item id and item
                        // position. If the fragment has no FragmentManager, getFragmentManager
                        // returns null and the sheet is skipped.
                        DialogFragment bottomSheet = ContestBottomSheet.create(true, data.getContestId(), data.getId(), data.getPosition());
                        FragmentManager fragmentManager = fragment.getFragmentManager();
                        if (fragmentManager != null) {
                            bottomSheet.show(fragmentManager, ContestBottomSheet.TAG);
                        }
                    }
                }
                return;
            }

            case 3: {
                final PopupWindow popupWindow = (PopupWindow) owner;
                final TextView tvCommonOption = (TextView) anchor;
                final FeedsFragment fragment = (FeedsFragment) extra;
                final FeedsItem data = (FeedsItem) payload;
                final int position = this.position;
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(data, "$data");
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    // Same label test as kind 2, applied to a feed item.
                    if (StringsKt.equals(tvCommonOption.getText().toString(), fragment.getString(R.string.DELETE), true)) {
                        FragmentActivity requireActivity = fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                        String string = fragment.getString(R.string.ARE_YOU_SURE_YOU_WANT_TO_PROCEED);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.ARE_YOU_SURE_YOU_WANT_TO_PROCEED)");
                        String string2 = fragment.getString(R.string.CONFIRM);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.CONFIRM)");
                        String string3 = fragment.getString(R.string.CANCEL);
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.CANCEL)");
                        // FeedDeleteListener receives the feed fragment, the item and this
                        // listener's position.
                        FeedDeleteListener deleteListener = new FeedDeleteListener(fragment, data, position);
                        ConfirmDialog confirmDialog = new ConfirmDialog("", string, string2, string3);
                        FragmentManager supportFragmentManager = requireActivity.getSupportFragmentManager();
                        confirmDialog.show(supportFragmentManager, ConfirmDialog.TAG);
                        confirmDialog.listener = deleteListener;
                    } else {
                        // The feed path passes false instead of a contest id, with the feed item's
                        // id and position.
                        DialogFragment bottomSheet = ContestBottomSheet.create(false, "", data.getId(), data.getPosition());
                        FragmentManager fragmentManager = fragment.getFragmentManager();
                        if (fragmentManager != null) {
                            bottomSheet.show(fragmentManager, ContestBottomSheet.TAG);
                        }
                    }
                }
                return;
            }

            // Reached by kind 4, the FieldUrlFragment constructor. It mirrors kind 0 but takes its
            // context from the fragment and answers to FieldDateListener.
            default: {
                final FieldUrlFragment fragment = (FieldUrlFragment) owner;
                final EditText input = (EditText) anchor;
                final UserProfileFieldsItem data = (UserProfileFieldsItem) extra;
                final String name = (String) payload;
                final int index = position;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(input, "$input");
                // requireContext throws when the fragment is not attached, so the chooser is never
                // built without a context.
                Context requireContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                FileChooser fileChooser = new FileChooser(requireContext);
                Calendar c = Calendar.getInstance();
                fileChooser.show(c.get(5), c.get(2), c.get(1), new FieldDateListener(
                        input,
                        data,
                        name,
                        index
                ));
                return;
            }
        }
    }

    /**
     * The five constructors differ in parameter types, and each stores kind 0 to 4 in declaration
     * order.
     */
    public DialogClickListener(final OnBoardingActivity activity, final EditText input, final UserProfileFieldsItem data, final String name, final int index) {
        this.kind = 0;
        this.owner = activity;
        this.anchor = input;
        this.extra = data;
        this.payload = name;
        this.position = index;
    }

    public DialogClickListener(final PopupWindow popupWindow, final ContestAdapter adapter, final ContestListFragment fragment, final ResponseContestItem data, final int position) {
        this.kind = 1;
        this.owner = popupWindow;
        this.anchor = adapter;
        this.extra = fragment;
        this.payload = data;
        this.position = position;
    }

    public DialogClickListener(final PopupWindow popupWindow, final TextView tvCommonOption, final ContestListFragment2 fragment, final ResponseContestItem data, final int position) {
        this.kind = 2;
        this.owner = popupWindow;
        this.anchor = tvCommonOption;
        this.extra = fragment;
        this.payload = data;
        this.position = position;
    }

    public DialogClickListener(final PopupWindow popupWindow, final TextView tvCommonOption, final FeedsFragment fragment, final FeedsItem data, final int position) {
        this.kind = 3;
        this.owner = popupWindow;
        this.anchor = tvCommonOption;
        this.extra = fragment;
        this.payload = data;
        this.position = position;
    }

    public DialogClickListener(final FieldUrlFragment fragment, final EditText input, final UserProfileFieldsItem data, final String name, final int index) {
        this.kind = 4;
        this.owner = fragment;
        this.anchor = input;
        this.extra = data;
        this.payload = name;
        this.position = index;
    }

    /**
     * kind selects the onClick case. owner, anchor, extra and payload are: activity or fragment,
     * input, field item and name for kinds 0 and 4; popup, adapter, contest fragment and item for
     * kind 1; popup, option label, fragment and item for kinds 2 and 3.
     */
    public final int kind;
    public final Object owner;
    public final Object anchor;
    public final Object extra;
    public final Object payload;
    public final int position;
}
