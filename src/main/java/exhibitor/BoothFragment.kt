package exhibitor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.torritra.wwcca.R

/** Exhibitor Central: the booth itself (titled with the stored BoothName by TaskDispatcher kind 25). Shows fragment_virtual_booth. */
open class BoothFragment : app.ui.BaseFragment() {
    var sectionBinding: ViewDataBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        sectionBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_virtual_booth, container, false)
        return sectionBinding?.root
    }
}
