package ui.survey;

import android.view.View;

public final class SurveyNoopClickListener implements View.OnClickListener {

    // Consumes the click without any action
    @Override
    public final void onClick(final View it) {
        switch (mode) {
            case 0 : {
                return;
            }
            default: {
                return;
            }
        }
    }
    public final int mode;

    public SurveyNoopClickListener(int mode) {
        this.mode =mode;
    }
    public static final SurveyNoopClickListener surveyListener=new SurveyNoopClickListener(0);
    public static final SurveyNoopClickListener eventListener=new SurveyNoopClickListener(1);
    /** The one callers name as INSTANCE (the feed's search field). */
    public static final SurveyNoopClickListener INSTANCE = surveyListener;
}
