package com.torritra.ui.activity.profile

import androidx.appcompat.app.AppCompatActivity
import com.torritra.wwcca.R

/** Opened from the home screen's toolbar: the signed-in user's profile, shown from its layout. */
class ProfileActivity : AppCompatActivity(R.layout.activity_profile)
