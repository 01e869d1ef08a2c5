package util

import android.view.View
import extensions.show as showView

/** [extensions.show] for the callers that hand the view over. */
fun show(view: View) = view.showView()
