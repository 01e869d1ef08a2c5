/*
 * Sets a TextView's text to the string resource whose id is passed, looked up through the
 * activity's resources.
 */
package app.base;

import android.widget.TextView;

import com.torritra.ui.activity.onboarding.OnBoardingActivity;

public final class OnBoardingTextHelper {

    public static void setTextFromResource(OnBoardingActivity onBoardingActivity,int welcome,TextView labelWelcome){
        labelWelcome.setText(onBoardingActivity.getResources().getString(welcome));
    }
}
