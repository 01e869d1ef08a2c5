// New: waits for its caller MainActivity; move to src/main/java with it.
package common

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import com.torritra.models.statecall.EventSettings
import com.torritra.ui.activity.main.MainActivity
import databinding.ActivityMainBinding

/** The home screen's "about the event" row: shows the event's name and description (HTML) in a dialog. */
class DescriptionClickListener(
    private val activity: MainActivity,
    private val binding: ActivityMainBinding,
    private val settings: EventSettings?,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        AlertDialog.Builder(activity)
            .setTitle(binding.tvEventTitle.text)
            .setMessage(HtmlCompat.fromHtml(settings?.description ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY))
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
