package app.mainactivity.observers

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import app.bottomsheet.AppUpdateDialog
import com.torritra.models.appupdate.AppUpdateResponse
import com.torritra.models.common.CommonResponse
import config.SessionState

/**
 * The answer to the home screen's app version check (kind 1): the check is done for this run, and
 * when the server has a newer version the update dialog shows (it can be closed only through its
 * buttons).
 */
class AppUpdateObserver(private val activity: FragmentActivity, private val kind: Int) : Observer<CommonResponse<AppUpdateResponse>?> {

    override fun onChanged(value: CommonResponse<AppUpdateResponse>?) {
        SessionState.loaded = true
        if (value == null || value.error != null) return
        val update = value.success?.data ?: return
        if (update.isUpateAvailable != true) return
        val dialog = AppUpdateDialog.newInstance(
            true, update.buttonTitle ?: "", update.message ?: "", update.compulsory ?: false, update.link ?: ""
        )
        dialog.isCancelable = false
        dialog.show(activity.supportFragmentManager, AppUpdateDialog.TAG)
    }
}
