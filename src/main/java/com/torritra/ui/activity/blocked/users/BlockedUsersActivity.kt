package com.torritra.ui.activity.blocked.users

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ActivityBlockedUsersBinding
import com.torritra.application.TorritraApplicationClass
import com.torritra.models.block.user.BlockedUsers
import com.torritra.ui.adapters.BlockedUsersAdapter
import com.torritra.viewmodels.user.BlockedUsersViewModel
import com.torritra.wwcca.R

/**
 * The users the user (extra "userId") blocked, from the server (ResponseObserver2 kind 0 lists them).
 * A row's unblock is sent to the server; [unblockPosition] is its row, which goes once the unblock
 * succeeds (ViewModelObserver kind 27 -> ResponseObserver kind 0).
 */
class BlockedUsersActivity : AppCompatActivity(), BlockedUsersAdapter.Listener {

    lateinit var binding: ActivityBlockedUsersBinding
    var blockedUsersAdapter: BlockedUsersAdapter? = null
    var unblockPosition: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_blocked_users)
        blockedUsersAdapter = BlockedUsersAdapter(this)
        binding.blockedUsersList.layoutManager = LinearLayoutManager(this)
        binding.blockedUsersList.adapter = blockedUsersAdapter
        val factory = (application as TorritraApplicationClass).viewModelFactory
        val viewModel = ViewModelProvider(this, factory)[BlockedUsersViewModel::class.java]
        this.viewModel = viewModel
        viewModel.blockedUsers.observe(this, app.observer2.ResponseObserver2(this))
        viewModel.statusCode.observe(this, app.observer2.ResponseObserver(this))
        viewModel.message.observe(this) { app.datetime.UiUtils.showError(this, null, it) }
        intent.getStringExtra("userId")?.let { viewModel.fetchBlockedUsers(it) }
    }

    private var viewModel: BlockedUsersViewModel? = null

    /** Shows the list of blocked people, or hides it when there is nobody (ResponseObserver2 kind 0). */
    fun setListVisible(visible: Boolean) {
        binding.blockedUsersList.visibility = if (visible) android.view.View.VISIBLE else android.view.View.GONE
    }

    override fun onItemAction(item: BlockedUsers?, position: Int, action: BlockedUsersAdapter.ActionType) {
        when (action) {
            // The row goes once the server has the unblock (ResponseObserver kind 0).
            BlockedUsersAdapter.ActionType.UNBLOCK -> {
                unblockPosition = position
                viewModel?.unblockUser(intent.getStringExtra("userId").orEmpty(), item?.userId.orEmpty())
            }
            BlockedUsersAdapter.ActionType.UPDATE_UI -> setListVisible(false)
        }
    }
}
