package com.torritra.chat

import android.view.View
import com.torritra.contest.awaitUntil
import com.torritra.signIn
import com.torritra.startStandInServer
import com.torritra.ui.activity.chat.MessageListActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.ApiServer

/** The chat list asks the server for the user's chat partners and shows them (ResponseObserver2 kind 1). */
@RunWith(RobolectricTestRunner::class)
class MessageListTest {
    companion object {
        lateinit var server: ApiServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = startStandInServer()
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    @Test
    fun listsThePeopleTheUserHasChatsWith() {
        signIn("ana@example.org", "ana-secret")
        val activity = Robolectric.buildActivity(MessageListActivity::class.java).setup().get()
        awaitUntil { activity.userChats.isNotEmpty() }

        assertEquals(listOf("Ben"), activity.userChats.map { it.firstName })
        assertEquals(1, activity.getBinding().rvMessages.adapter!!.itemCount)
        assertEquals(View.VISIBLE, activity.getBinding().rvMessages.visibility)
        assertEquals(View.GONE, activity.getBinding().layoutEmpty.visibility)
    }
}
