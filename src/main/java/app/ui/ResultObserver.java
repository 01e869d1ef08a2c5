package app.ui;

import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.datetime.UiUtils;

import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.error.Error;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles CommonResponse results for an AttendeeListFragment, with kind choosing between two
 * success reactions. Both kinds show an error response's message through UiUtils.showMessage on
 * the activity's decor view and change nothing else. On success, kind 0 resets the fragment's
 * form: the content is shown, the input cleared, the extra layout hidden and the checkbox
 * unchecked. Any other kind calls the fragment's refresh instead. Either kind then shows a
 * non-null, non-empty success message as a short Toast.
 */
public final class ResultObserver implements Observer {
    public final AttendeeListFragment owner;
    public final int kind;

    public ResultObserver(AttendeeListFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        if (kind == 0) {
            AttendeeListFragment this$0 = this.owner;
            // A null emission throws NullPointerException at getError, and the error branch also
            // needs a non-null message.
            CommonResponse commonResponse = (CommonResponse) obj;
            int i = AttendeeListFragment.INIT_MARKER;
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            // An error response leaves the form untouched, so the typed input and the checkbox
            // keep their values.
            if (commonResponse.getError() != null) {
                Error error = commonResponse.getError();
                String message = error.getMessage();
                Intrinsics.checkNotNull(message);
                UiUtils uiUtils = UiUtils.INSTANCE;
                FragmentActivity requireActivity = this$0.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                UiUtils.showMessage(uiUtils, requireActivity, message, (ViewGroup) this$0.requireActivity().getWindow().getDecorView(), 3000, false, false, 48);
            } else {
                // The reset runs before the success message is checked, so it happens even when
                // Success or its message is null.
                this$0.getBinding().contentLayout.setVisibility(View.VISIBLE);
                Editable text = this$0.getBinding().inputField.getText();
                // A null Editable is skipped rather than dereferenced.
                if (text != null) {
                    text.clear();
                }
                this$0.getBinding().extraLayout.setVisibility(View.GONE);
                this$0.getBinding().checkBox.setChecked(false);
                Success success = commonResponse.getSuccess();
                // A missing Success or message skips only the Toast; the form reset around it
                // still runs.
                if ((success == null ? null : success.getMessage()) != null) {
                    Success success2 = commonResponse.getSuccess();
                    String message2 = success2 != null ? success2.getMessage() : null;
                    Intrinsics.checkNotNull(message2);
                    if (message2.length() > 0) {
                        FragmentActivity requireActivity2 = this$0.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
                        Success success3 = commonResponse.getSuccess();
                        String message3 = success3 != null ? success3.getMessage() : null;
                        Intrinsics.checkNotNull(message3);
                        // The length is checked on two separate reads of the message; for a
                        // message of "" neither check passes and no Toast is shown.
                        if (message3.length() > 0) {
                            Toast.makeText(requireActivity2, message3, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                // Repeats the reset after the Toast; the end state matches the first pass, with
                // contentLayout still visible.
                Editable text2 = this$0.getBinding().inputField.getText();
                if (text2 != null) {
                    text2.clear();
                }
                this$0.getBinding().extraLayout.setVisibility(View.GONE);
                this$0.getBinding().checkBox.setChecked(false);
            }
        } else {
            AttendeeListFragment this$02 = this.owner;
            // Same null expectations as kind 0: a non-null response, and a non-null message on
            // errors.
            CommonResponse commonResponse2 = (CommonResponse) obj;
            int i2 = AttendeeListFragment.INIT_MARKER;
            Intrinsics.checkNotNullParameter(this$02, "this$0");
            if (commonResponse2.getError() != null) {
                Error error2 = commonResponse2.getError();
                String message4 = error2.getMessage();
                Intrinsics.checkNotNull(message4);
                UiUtils uiUtils2 = UiUtils.INSTANCE;
                FragmentActivity requireActivity3 = this$02.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity3, "requireActivity()");
                // Error display matches kind 0 exactly, including the arguments after the decor
                // view.
                UiUtils.showMessage(uiUtils2, requireActivity3, message4, (ViewGroup) this$02.requireActivity().getWindow().getDecorView(), 3000, false, false, 48);
            } else {
                // The refresh is requested before the Toast, whether or not a success message
                // exists.
                this$02.refresh();
                Success success4 = commonResponse2.getSuccess();
                if ((success4 == null ? null : success4.getMessage()) != null) {
                    Success success5 = commonResponse2.getSuccess();
                    String message5 = success5 != null ? success5.getMessage() : null;
                    Intrinsics.checkNotNull(message5);
                    if (message5.length() > 0) {
                        FragmentActivity requireActivity4 = this$02.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity4, "requireActivity()");
                        Success success6 = commonResponse2.getSuccess();
                        String message6 = success6 != null ? success6.getMessage() : null;
                        Intrinsics.checkNotNull(message6);
                        if (message6.length() > 0) {
                            Toast.makeText(requireActivity4, message6, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        }
    }
}
