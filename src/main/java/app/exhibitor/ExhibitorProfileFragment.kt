package app.exhibitor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.torritra.wwcca.R
import com.torritra.models.exhibitorcentral.ExhibitorResponse

/** An exhibitor's profile; [exhibitorResponse] holds it once [isDataLoaded]. */
class ExhibitorProfileFragment : Fragment() {
    var exhibitorResponse: ExhibitorResponse? = null
    var isDataLoaded = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_exhibitor_central_edit_profile, container, false).root
}
