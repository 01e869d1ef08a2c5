/*
 * Inflates fragment_exhibitor_central_information with data binding and returns its root. Unlike
 * the other section fragments here, its base is app.callbacks.HiltBaseFragment.
 */
package exhibitor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.torritra.wwcca.R

/** Exhibitor Central: the booth's information (titled EXHIBITOR_INFORMATION by TaskDispatcher kind 25). Shows fragment_exhibitor_central_information. */
open class ExhibitorInformationFragment : app.callbacks.HiltBaseFragment() {
    /**
     * Null before onCreateView; the class is open, so subclasses can reach the inflated layout
     * through it.
     */
    var sectionBinding: ViewDataBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        sectionBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_exhibitor_central_information, container, false)
        return sectionBinding?.root
    }
}
