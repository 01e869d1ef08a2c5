/*
 * Radio-group listener with no state, shared through one static instance, that prints the tag of
 * the newly checked meridiem button to standard output.
 */
package app.bottomsheet;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import kotlin.jvm.internal.Intrinsics;

public final class MeridiemCheckListener implements RadioGroup.OnCheckedChangeListener {
    public static final MeridiemCheckListener instance = new MeridiemCheckListener();

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        MeridiemOptions options = MeridiemOptions.INSTANCE;
        View checkedView = radioGroup.findViewById(checkedId);
        // The null check fails if checkedId does not match a view inside the group.
        Intrinsics.checkNotNullExpressionValue(checkedView, "group.findViewById(checkedId)");
        RadioButton selectedRadioButton = (RadioButton) checkedView;
        // Only a pressed button is logged, so a check set from code while the user is not touching
        // the button prints nothing.
        if (selectedRadioButton.isPressed()) {
            String message = "Selected meri-diem = " + selectedRadioButton.getTag();
            System.out.println(message);
        }

    }
}
