/*
 * Inflates the contest information layout with data binding and keeps the binding in a public
 * field, through which other code reaches the views.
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

/** A contest's information page, titled by its caller (TaskDispatcher kind 25). Shows contest_info_bottom_sheet_layout. */
class ContestInfoFragment : Fragment() {
    var binding: ViewDataBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passing false leaves attaching the root to the fragment manager. binding is null until
        // this runs.
        binding = DataBindingUtil.inflate(inflater, R.layout.contest_info_bottom_sheet_layout, container, false)
        return binding?.root
    }
}
