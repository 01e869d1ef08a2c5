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
 * The users the user (extra "userId") blocked, from the server. [unblockPosition] is the row whose
 * unblock is under way; the row goes once the unblock succeeds.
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
        viewModel.blockedUsers.observe(this) { users ->
            blockedUsersAdapter?.items = ArrayList(users ?: emptyList())
            blockedUsersAdapter?.notifyDataSetChanged()
        }
        intent.getStringExtra("userId")?.let { viewModel.fetchBlockedUsers(it) }
    }

    /** Shows the list of blocked people, or hides it when there is nobody (ResponseObserver2 kind 0). */
    fun setListVisible(visible: Boolean) {
        binding.blockedUsersList.visibility = if (visible) android.view.View.VISIBLE else android.view.View.GONE
    }

    override fun onItemAction(item: BlockedUsers?, position: Int, action: BlockedUsersAdapter.ActionType) {
        if (action == BlockedUsersAdapter.ActionType.UNBLOCK) unblockPosition = position
    }
}
