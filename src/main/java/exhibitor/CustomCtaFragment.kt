/*
 * Inflates fragment_exhibitor_central_custom_cta with data binding and returns its root; the
 * binding is kept in a public nullable field.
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

/** Exhibitor Central: the booth's call-to-action button (titled CUSTOM_CTA by TaskDispatcher kind 25). Shows fragment_exhibitor_central_custom_cta. */
open class CustomCtaFragment : app.ui.BaseFragment() {
    var sectionBinding: ViewDataBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false since the fragment manager attaches the returned view to the
        // container.
        sectionBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_exhibitor_central_custom_cta, container, false)
        return sectionBinding?.root
    }
}
