package app.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.InterestedUsersAdapter
import app.databinding.FragmentPagedListBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The sheet listing the people interested in a post, a page at a time. A failed action on it
 * shows an error over its screen (CallbackDispatcher kind 16).
 */
class InterestedUsersSheet : BottomSheetDialogFragment() {
    lateinit var binding: FragmentPagedListBinding
    /** The interested people's rows. */
    @JvmField var adapter: InterestedUsersAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPagedListBinding.inflate(inflater, container, false)
        adapter = InterestedUsersAdapter(requireActivity(), requireContext())
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        return binding.root
    }

    companion object {
        const val TAG = "InterestedUsersSheet"

        /** Read (and not used) by CallbackDispatcher kind 16; there is no shared instance. */
        @JvmField
        val INSTANCE: InterestedUsersSheet? = null
    }
}
