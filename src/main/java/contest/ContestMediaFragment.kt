/*
 * Inflates the landscape media layout with data binding and exposes the binding so callers can
 * reach its views.
 */
package contest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.torritra.wwcca.R

/** A contest entry's media shown full screen in landscape (TaskDispatcher kind 25). Shows contest_post_video. */
class ContestMediaFragment : Fragment() {
    var binding: ViewDataBinding? = null

    /**
     * The fragment manager attaches the returned root to container itself, which is why
     * attachToRoot is false in the inflate call.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.contest_post_video, container, false)
        return binding?.root
    }
}
