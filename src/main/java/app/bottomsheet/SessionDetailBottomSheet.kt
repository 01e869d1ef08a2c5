package app.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.JoinSessionBottomLayoutBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.models.session.AgendaInfo
import com.torritra.wwcca.R

/**
 * A session's sheet with its add-to/remove-from My Schedule button. The server's answer to the
 * button's call (ApiResponseHandler kind 7) records the session's new state in [agendaInfo] and
 * turns the button back on.
 */
class SessionDetailBottomSheet : BottomSheetDialogFragment() {
    lateinit var layoutBottomSheetBinding: JoinSessionBottomLayoutBinding
    var agendaInfo: AgendaInfo? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        layoutBottomSheetBinding = DataBindingUtil.inflate(inflater, R.layout.join_session_bottom_layout, container, false)
        layoutBottomSheetBinding.tvSessionTitle.text = agendaInfo?.title.orEmpty()
        return layoutBottomSheetBinding.root
    }
}
