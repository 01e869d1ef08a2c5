package exhibitor

import app.datetime.UiUtils
import app.ui.EventFragment

/** A brochure upload's failure (TaskDispatcher kind 27): its message is shown over [fragment]'s screen. */
class BrochureUploadFailureListener(private val fragment: EventFragment) : (String) -> Unit {
    override fun invoke(message: String) {
        UiUtils.instance.showMessage(fragment.hostActivity, null, message)
    }
}
