package com.torritra.ui.activity.event_list

import androidx.appcompat.app.AppCompatActivity
import com.torritra.wwcca.R

/** Opened from the home screen's toolbar: the events of a multi-event community, to switch to another, shown from its layout. */
class EventListActivity : AppCompatActivity(R.layout.activity_event_list)
