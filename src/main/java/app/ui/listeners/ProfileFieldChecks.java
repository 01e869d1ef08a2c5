package app.ui.listeners;

import kotlin.text.StringsKt;

import com.torritra.models.onboarding.UserProfileFieldsItem;

public final class ProfileFieldChecks {
    /**
     * The field's isNumber property goes first; the other arguments pass to
     * StringsKt.equals, a mask with bit 4 set letting ignoreCase default to false.
     */
    public static boolean matchesNumberProperty(UserProfileFieldsItem userProfileFieldsItem, String str, boolean z, int i) {
        return StringsKt.equals(userProfileFieldsItem.getProperties().isNumber(), str, (i & 4) == 0 && z);
    }
}
