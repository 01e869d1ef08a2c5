package app.callbacks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.torritra.wwcca.R

/**
 * The exhibitor's booth information page (its errors show through app.ui.ResponseObserver2 kind
 * 10). Its Hilt base HiltBaseFragment hands it to the graph's fragment component (FragmentInjector).
 */
class ExhibitorInfoFragment : HiltBaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_exhibitor_central_information, container, false).root
}
