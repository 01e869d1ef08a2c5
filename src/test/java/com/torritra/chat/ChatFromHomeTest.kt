/*
 * Drives the toolbar chat end to end against the test server. A user signs in, then the splash and
 * home activities are each built from the intent their predecessor started, and the home toolbar's
 * chat icon opens MessageListActivity, which both tests start from. One test opens the first
 * conversation, sends two messages and checks the rendered rows for order, day label, clipping and
 * text contrast, then deletes the chat and checks the server's data. The other test opens the user
 * search, filters it and opens a chat with the chosen user. awaitUntil pumps the main looper while
 * the server's answers arrive.
 */
package com.torritra.chat

import com.torritra.StandInServerTest
import android.os.Looper
import android.widget.EditText
import app.search.UserSearchFragment
import app.ui.ChatFragmentBase
import com.torritra.contest.awaitUntil
import com.torritra.ui.activity.chat.MessageListActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.splash.SplashScreenActivity
import com.torritra.wwcca.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The toolbar's chat: a conversation opened from the chat list, a message sent, the chat deleted; a new chat's search. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ChatFromHomeTest : StandInServerTest() {
    /** Signs Ana in through the sign-in screen. */
    private fun signIn() { shadowOf(com.torritra.signIn("ana@example.org", "ana-secret")).nextStartedActivity }

    /**
     * Each activity is built from the intent its predecessor started, so the steps must run in
     * this order, with sign-in first so that the app holds the token when the splash runs.
     */
    private fun chats(): MessageListActivity {
        signIn()
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        awaitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        val home = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        // The home screen must have filled its bottom fragments before settleHome and the toolbar
        // click act on it.
        awaitUntil { home.bottomFragmentArray.isNotEmpty() }
        com.torritra.feed.settleHome(home)
        home.getBinding().imgChat.performClick()
        val chats = Robolectric.buildActivity(MessageListActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        awaitUntil { chats.userChats.isNotEmpty() }
        return chats
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aConversationShowsItsMessagesTakesANewOneAndIsDeleted() {
        val chats = chats()
        // Position 0 is the first chat in the list, which the assertions below expect to hold a
        // single seeded message.
        chats.getBinding().rvMessages.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val conversation = chats.supportFragmentManager.findFragmentByTag("ChatFragmentBase") as ChatFragmentBase
        awaitUntil { conversation.messages.isNotEmpty() }
        assertEquals(listOf("Hello from the partner lounge"), conversation.messages.map { it.info })
        assertEquals(java.time.Instant.parse("2026-01-05T09:30:00Z").toEpochMilli(), conversation.messages[0].createdAt!!.time)

        for (text in listOf("See you at the keynote", "And at the dinner")) {
            conversation.requireView().findViewById<EditText>(R.id.etChatMessage)!!.setText(text)
            conversation.requireView().findViewById<android.view.View>(R.id.btnSend)!!.performClick()
            // Each send is awaited until it heads the messages list, so messages[0] is always the
            // newest one. After both sends the conversation holds three messages.
            awaitUntil { conversation.messages.firstOrNull()?.info == text }
        }
        assertEquals(true, conversation.messages[0].selfSender)
        // Stored with the time it was sent, which the conversation shows.
        assertTrue(System.currentTimeMillis() - conversation.messages[0].createdAt!!.time in 0..60_000)
        // Oldest at the top, newest at the bottom and in view; today's label above today's first message.
        val list = conversation.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvConversation)!!
        // Repeated idling with short sleeps lets the list lay out and late answers land before the
        // screen is saved and the rows are read.
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        com.torritra.AppStartTest.saveScreen(chats, "chat-conversation")
        fun row(position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView
        assertEquals(3, list.adapter!!.itemCount)
        // Adapter position 0 is the newest message and sits lowest, so row 2 is above row 1, which
        // is above row 0. Row 0's bottom within the list's height shows that the newest message is
        // in view.
        assertTrue(row(2).top < row(1).top && row(1).top < row(0).top && row(0).bottom <= list.height)
        // Positions 1 and 0 are the two messages sent today, and only the older of them, position
        // 1, carries the day label.
        assertEquals(android.view.View.VISIBLE, row(1).findViewById<android.view.View>(R.id.tvDate)!!.visibility)
        assertEquals(android.view.View.GONE, row(0).findViewById<android.view.View>(R.id.tvDate)!!.visibility)
        // Every bubble reads: each text shows whole, one's own in a colour apart from its bubble.
        val rows = (0 until list.childCount).map { (list.getChildViewHolder(list.getChildAt(it)) as chat.conversation.ConversationAdapter.TextMessageViewHolder).binding }
        assertEquals(3, rows.size)
        for (shownRow in rows) {
            val shown = android.graphics.Rect()
            // getGlobalVisibleRect returns false when nothing is visible. A visible rect equal to
            // the view's own width and height means the text is not clipped.
            assertTrue(shownRow.tvMessage.getGlobalVisibleRect(shown) && shown.width() == shownRow.tvMessage.width && shown.height() == shownRow.tvMessage.height)
        }
        val own = rows.single { it.tvMessage.text.startsWith("See you") }
        val bubble = (own.rlMessageContainer.background as android.graphics.drawable.GradientDrawable).color!!.defaultColor
        // 4.5 is the WCAG minimum contrast ratio for normal-size text.
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(own.tvMessage.currentTextColor, bubble) >= 4.5)

        conversation.requireView().findViewById<android.view.View>(R.id.btnDeleteChat)!!.performClick()
        awaitUntil { chats.supportFragmentManager.findFragmentByTag("ChatFragmentBase") == null }
        // After the delete, no chatMessages entry in the server's data may have receiverId 202.
        assertTrue(server.data.getAsJsonArray("chatMessages").none { it.asJsonObject.get("receiverId")?.asString == "202" })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aNewChatSearchesThePeopleToWriteTo() {
        val chats = chats()
        chats.findViewById<android.view.View>(R.id.btnNewChat)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val search = chats.supportFragmentManager.findFragmentByTag("UserSearchFragment") as UserSearchFragment
        // The search starts with exactly one user fewer than the server's people array.
        awaitUntil { search.users.size == server.data.getAsJsonArray("people").size() - 1 }
        search.getBinding().layoutSearch.etSearch.setText("chen")
        // Typing the query must narrow the results to a single user.
        awaitUntil { search.users.map { it.firstName } == listOf("Chen") }
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        com.torritra.AppStartTest.saveScreen(chats, "chat-new")
        // The search covers the chat list under it.
        assertEquals(255, (search.requireView().background as android.graphics.drawable.ColorDrawable).alpha)
        search.getBinding().rvUsers.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Tapping the only result opens ChatFragmentBase with receiverId 203, the id of the chosen
        // user.
        assertEquals("203", (chats.supportFragmentManager.findFragmentByTag("ChatFragmentBase") as ChatFragmentBase).receiverId)
    }
}
