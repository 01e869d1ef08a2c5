package app.callbacks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.torritra.wwcca.R

/** Exhibitor Central's "Product Videos" tab (ExhibitorCentralFragment2): the booth's product videos. */
class ExhibitorAlertFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_exhibitor_central_product_videos, container, false).root

    /** The list's adapter, which an action's answer (ActionResultObserver) updates. */
    @JvmField var adapter: androidx.recyclerview.widget.RecyclerView.Adapter<*>? = null

    companion object {
        const val REQUEST_CODE = 1013
    }
}
