package com.torritra.ui.activity.profile

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.torritra.wwcca.R
import profile.BaseProfileActivity

/** Opened from the home screen's toolbar: the signed-in user's profile, shown from its layout. */
class ProfileActivity : BaseProfileActivity<ViewDataBinding>("ProfileActivity") {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile)
    }
}
