package app.callbacks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.FragmentExhibitorCentralAddVideoBinding
import app.exhibitor.ecViewModel
import app.exhibitor.fields
import com.torritra.wwcca.R

/**
 * A product video added to the booth (from the Product Videos tab): Save sends its title and web
 * address (`exhibitor/videos/add`); once added Exhibitor Central opens afresh on the Product Videos
 * tab (app.ui.ResponseObserver2 kind 5); a failure is shown (app.observer2.ResponseObserver kind 22).
 */
class ExhibitorPageFragment : app.ui.BaseFragment() {
    lateinit var binding: FragmentExhibitorCentralAddVideoBinding
    val activityToPass: android.app.Activity get() = requireActivity()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_exhibitor_central_add_video, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = ecViewModel()
        viewModel.updateResponse.observe(viewLifecycleOwner, app.ui.ResponseObserver2(this))
        viewModel.error.observe(viewLifecycleOwner, app.observer2.ResponseObserver(this))
        binding.btnSave.setOnClickListener {
            viewModel.addVideo(fields("title" to binding.etVideoTitle.text.toString(), "url" to binding.etVideoUrl.text.toString()))
        }
    }
}
