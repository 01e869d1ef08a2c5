package com.torritra.ui.activity.chat

import androidx.appcompat.app.AppCompatActivity
import com.torritra.wwcca.R

/** Opened from the home screen's toolbar: the user's chat conversations, shown from its layout. */
class MessageListActivity : AppCompatActivity(R.layout.activity_message_list)
