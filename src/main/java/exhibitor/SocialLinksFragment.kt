package exhibitor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.torritra.wwcca.R

/** Exhibitor Central: the booth's social links (titled SOCIAL_LINKS by z_2 kind 25). Shows fragment_exhibitor_central_social_links. */
class SocialLinksFragment : Fragment() {
    var binding: ViewDataBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_exhibitor_central_social_links, container, false)
        return binding?.root
    }
}
