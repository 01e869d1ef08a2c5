package app.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.LikedByAdapter
import app.databinding.FragmentLikesBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.models.feeds.UserResponseVo
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.wwcca.R

/**
 * The sheet listing the people interested in a post, a page at a time (ResponseObserver2 kind 14
 * fills it: the first page makes [adapter], later pages are appended). A failed action on it shows
 * an error over its screen (CallbackDispatcher kind 16).
 */
class InterestedUsersSheet : BottomSheetDialogFragment() {
    lateinit var layoutBottomSheetBinding: FragmentLikesBinding
    lateinit var sheetDialog: Dialog

    var activityToPass: FragmentActivity? = null
    var navigateCallResponse: NavigateCallResponse? = null
    @JvmField var adapter: LikedByAdapter? = null
    var users: ArrayList<UserResponseVo>? = null
    var currentPage = 1
    var totalPages = 0
    var isLoading = false
    var hasMore = true

    /** The sheet's dialog. */
    fun bottomSheetDialog(): Dialog = sheetDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        sheetDialog = super.onCreateDialog(savedInstanceState)
        return sheetDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (activityToPass == null) activityToPass = requireActivity()
        layoutBottomSheetBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_likes, container, false)
        layoutBottomSheetBinding.likedByList.layoutManager = LinearLayoutManager(requireContext())
        return layoutBottomSheetBinding.root
    }

    companion object {
        const val TAG = "InterestedUsersSheet"

        /** Read (and not used) by CallbackDispatcher kind 16; there is no shared instance. */
        @JvmField
        val INSTANCE: InterestedUsersSheet? = null
    }
}
