// The app's own code, under the library-looking name that its callers use.
package com.google.android.exoplayer2.ui

import android.view.View
import com.torritra.ui.activity.main.MainActivity

/** The home menu button: opens or closes the drawer sheet. */
class l_2(private val activity: MainActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.toggleBottomSheet()
    }
}
