package com.torritra.ui.activity.main

import android.view.View

/** The home menu button: opens or closes the drawer sheet. */
class MenuClickListener(private val activity: MainActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.toggleBottomSheet()
    }
}
