package notification

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.datetime.UiUtils
import com.torritra.models.error.Error

/**
 * The notification sheet's observer of a failed call (kind 0 mark-all-read, kind 1 a page of
 * notifications): a failed page ends the load; the error's message is shown in a snackbar.
 */
class ProfileScreen(private val sheet: NotificationBottomSheet, private val kind: Int) : Observer<Error?> {

    override fun onChanged(value: Error?) {
        if (value == null) return
        if (kind == 1) {
            sheet.isLoading = false
            sheet.binding.loadMoreProgress.visibility = View.GONE
            sheet.binding.shimmerRecyclerView.hideShimmerAdapter()
        }
        UiUtils.showSnackbar(sheet.requireActivity(), value.message, sheet.requireActivity().window.decorView as ViewGroup, 3000)
    }
}
