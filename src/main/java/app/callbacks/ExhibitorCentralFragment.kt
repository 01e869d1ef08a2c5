package app.callbacks

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.torritra.wwcca.R

/**
 * The exhibitor's own booth management. A file picked for the booth is uploaded to the signed URL
 * the server hands out (ApiResponseHandler kind 14), which reports to the screen's upload listener.
 */
class ExhibitorCentralFragment : Fragment() {
    fun hostActivity(): Activity = requireActivity()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_exhibitor_central, container, false).root
}
