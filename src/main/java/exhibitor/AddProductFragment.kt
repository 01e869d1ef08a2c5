/*
 * Inflates fragment_exhibitor_central_add_product through data binding and returns its root as the
 * fragment's view, with no further setup.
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

/** Exhibitor Central: adding a product (titled ADD_PRODUCT_MODAL_HEADING by TaskDispatcher kind 25). Shows fragment_exhibitor_central_add_product. */
open class AddProductFragment : app.ui.BaseFragment() {
    /**
     * Null until onCreateView runs, so reads need a null check.
     */
    var sectionBinding: ViewDataBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        sectionBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_exhibitor_central_add_product, container, false)
        return sectionBinding?.root
    }
}
