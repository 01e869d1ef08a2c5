/*
 * Appends the activity's string for a resource id, then the given separator character, to a
 * StringBuilder.
 */
package app.base;

import com.torritra.ui.activity.splash.SplashScreenActivity;

public final class SplashTextHelper {

    public static void appendResourceString(SplashScreenActivity splashScreenActivity,int appName,StringBuilder stringBuilder,char space){
        stringBuilder.append(splashScreenActivity.getString(appName));
        stringBuilder.append(space);
    }
}
