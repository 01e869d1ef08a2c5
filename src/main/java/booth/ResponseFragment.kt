package booth

import android.os.Bundle
import app.ui.BaseFragment
import com.torritra.models.virtualBooth.ExhibitorsItem

/**
 * A booth's page (argument "booth", the ExhibitorsItem); CallbackDispatcher kind 28 shows the
 * generic error over its activity.
 */
open class ResponseFragment : BaseFragment() {
    companion object {
        const val BOOTH = "booth"

        fun newInstance(booth: ExhibitorsItem) = ResponseFragment().apply { arguments = Bundle().apply { putSerializable(BOOTH, booth) } }
    }
}
