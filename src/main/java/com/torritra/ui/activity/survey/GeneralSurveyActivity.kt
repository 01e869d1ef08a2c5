package com.torritra.ui.activity.survey

import androidx.appcompat.app.AppCompatActivity
import com.torritra.wwcca.R

/** Opened from the home screen's toolbar: the event's general survey, shown from its layout. */
class GeneralSurveyActivity : AppCompatActivity(R.layout.activity_general_survey)
