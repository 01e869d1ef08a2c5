package contest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.torritra.wwcca.R

/** A contest's detail page (its toolbar shows the more menu; TaskDispatcher kind 25). Shows fragment_contest_detail. */
class ContestDetailFragment : Fragment() {
    var binding: ViewDataBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contest_detail, container, false)
        return binding?.root
    }
}
