package app.ui.listeners;

import app.utils.StringUtils;

import com.torritra.models.onboarding.UserProfileFieldsItem;

public final class ProfileFieldChecks {
    /**
     * The field's isNumber property goes first; the other arguments pass to
     * StringUtils.matchesPattern unchanged.
     */
    public static boolean matchesNumberProperty(UserProfileFieldsItem userProfileFieldsItem, String str, boolean z, int i) {
        return StringUtils.matchesPattern(userProfileFieldsItem.getProperties().isNumber(), str, z, i);
    }
}
