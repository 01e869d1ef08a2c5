package com.torritra.ui.activity.chat

import android.view.View
import app.search.UserSearchFragment
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ActivityMessageListBinding
import app.datetime.SecurePrefs
import app.messages.ChatAdapter
import app.observer2.ResponseObserver2
import com.torritra.application.TorritraApplicationClass
import com.torritra.models.chat.ChatUser
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.viewmodels.ChatUsersViewModel
import com.torritra.wwcca.R

/**
 * Opened from the home screen's toolbar: the people the user has chats with, a page at a time
 * ([currentPage] from 0; ResponseObserver2 kind 1 shows each page in [userChats] through
 * [chatAdapter]); a row opens the conversation (ChatFragmentBase), "New chat" the search for
 * people to chat with (UserSearchFragment).
 */
class MessageListActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMessageListBinding
    lateinit var viewModel: ChatUsersViewModel

    var currentPage = 0
    var totalPages = 0
    val userChats = ArrayList<ChatUser>()
    var chatAdapter: ChatAdapter? = null

    fun getBinding(): ActivityMessageListBinding = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message_list)
        binding.rvMessages.layoutManager = LinearLayoutManager(this)
        binding.rvMessages.showShimmerAdapter()
        val factory = (application as TorritraApplicationClass).viewModelFactory
        viewModel = ViewModelProvider(this, factory)[ChatUsersViewModel::class.java]
        viewModel.chatUsers?.observe(this, ResponseObserver2(this))
        findViewById<View>(R.id.btnNewChat)!!.setOnClickListener {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, UserSearchFragment(), UserSearchFragment::class.java.simpleName).addToBackStack(null).commit()
        }
        loadChats()
    }

    /** Asks for page [currentPage] of the user's chat partners (the server counts pages from 1). */
    fun loadChats() {
        val userId = SecurePrefs.getInstance(this)?.getString("LoggedInUSerMongoId", "") ?: ""
        val data = mapOf("userId" to userId, "page" to currentPage + 1, "limit" to PAGE_SIZE)
        viewModel.fetchChatUsers(Request(Payload<Any>(data)))
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
