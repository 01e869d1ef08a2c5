package app.callbacks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.FragmentExhibitorCentralInformationBinding
import com.torritra.wwcca.R

/**
 * The exhibitor's booth information page (fragment_exhibitor_central_information: name and
 * description, titled EXHIBITOR_INFORMATION by TaskDispatcher kind 25 as exhibitor.ExhibitorInformationFragment;
 * its errors show through app.ui.ResponseObserver2 kind 10). Its Hilt base
 * HiltBaseFragment hands it to the graph's fragment component (FragmentInjector).
 */
open class ExhibitorInfoFragment : exhibitor.ExhibitorInformationFragment() {
    lateinit var binding: FragmentExhibitorCentralInformationBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_exhibitor_central_information, container, false)
        return binding.root
    }
}
