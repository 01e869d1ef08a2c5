/*
 * Tests the home screen's rooms tab against one server started for the whole class, whose data
 * reseed restores before each test. The helpers chain the steps: rooms signs Ana in and waits for
 * the first page of ten rooms. groupChat goes on from the first room's sheet through joining into
 * its group chat. dialogButton searches a dialog's views for a button by its text. The tests drive
 * the list's paging and carousel, the organisation filter, joining an open and a closed room, the
 * live room's background and paging, and the group chat's messages, reactions, pins, survey votes,
 * deletions, leaving and Giphy picks.
 */
package com.torritra.rooms

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import androidx.core.widget.NestedScrollView
import app.bottomsheet.CompletionResult
import app.bottomsheet.RoomBottomSheet
import app.adapters.CommentsAdapter
import app.adapters.MessagesAdapter
import app.ui.GroupChatFragment
import app.ui.LiveRoomFragment
import app.ui.RoomInfoFragment
import app.ui.RoomListFragment
import com.giphy.sdk.ui.views.GiphyDialogFragment
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.torritra.contest.awaitUntil
import com.torritra.startStandInServer
import com.torritra.ui.activity.main.MainActivity
import com.torritra.wwcca.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.ApiServer
import java.time.Duration

/** The home screen's rooms tab: rooms paged in, the carousel, the organisation filter, a room's sheet, joining it, its live room and its group chat. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RoomsFromHomeTest {
    /**
     * Class-level state so one server serves every test instance; JUnit makes a new instance per
     * test, and BeforeClass and AfterClass methods must be static, hence JvmStatic.
     */
    companion object {
        lateinit var server: ApiServer

        /** The server's data as this class seeds it, put back before each test. */
        lateinit var seeded: JsonObject

        /**
         * Runs once before any test, and seeded is copied only after the extra rooms are added, so
         * every reseed keeps them.
         */
        @BeforeClass @JvmStatic
        fun startServer() {
            server = startStandInServer()
            // Twelve rooms in all, two pages of ten.
            val rooms = server.data.getAsJsonArray("rooms")
            // i runs from 3 to 12, giving ten rooms with ids "63" through "612", all with
            // organisation Fabrikam.
            for (i in 3..12) rooms.add(JsonObject().apply { addProperty("id", "6$i"); addProperty("name", "Room $i"); addProperty("organisationName", "Fabrikam") })
            // deepCopy, so the changes tests make to server.data never reach the seed that reseed
            // copies back from.
            seeded = server.data.deepCopy()
        }

        /**
         * Runs once after every test in the class has finished.
         */
        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    /** The group chat's tests change its messages and leave it: each test starts from the seed. */
    @Before
    fun reseed() = seeded.entrySet().forEach { (key, value) -> server.data.add(key, value.deepCopy()) }

    /** Signs Ana in through the sign-in screen. */
    private fun signIn() { shadowOf(com.torritra.signIn("ana@example.org", "ana-secret")).nextStartedActivity }

    /**
     * Shared start of most tests: signs in, opens the Rooms section through openHomeSection and
     * waits until the first page of ten rooms is in and no load is running.
     */
    private fun rooms(): Pair<MainActivity, RoomListFragment> {
        signIn()
        val (home, fragment) = com.torritra.feed.openHomeSection("Rooms")
        // A bare cast used for its smart cast: it throws ClassCastException if the section is
        // another fragment, and otherwise lets fragment be used as RoomListFragment from here on.
        fragment as RoomListFragment
        awaitUntil { fragment.rooms.size == 10 && !fragment.isLoading }
        return home to fragment
    }

    /**
     * Depth-first search from the dialog's decor view: a Button whose text equals text is
     * returned; otherwise each ViewGroup's children are searched in order and the first hit wins.
     * The final !! throws when no button matches.
     */
    private fun dialogButton(dialog: Dialog, text: String): Button {
        fun find(view: View): Button? = if (view is Button && view.text == text) view
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        return find(dialog.window!!.decorView)!!
    }

    @Test
    fun roomsPageInAsTheListIsScrolledAndTheCarouselTurnsTheFirst() {
        val (_, fragment) = rooms()
        awaitUntil { fragment.layoutReceptionMainBinding.viewPagerRooms.adapter?.itemCount == 10 }
        // Stops the carousel's auto-scroll timer once its adapter holds the ten rooms, before the
        // main looper is idled below.
        fragment.autoScrollTimer!!.cancel()
        val scroll = fragment.requireView().findViewById<NestedScrollView>(R.id.roomsScroll)!!
        // Calls the scroll callback directly with scrollY at the content's height (at least 1) and
        // the old position 0, as a scroll to the bottom. It then advances the main looper by 600
        // ms so work posted with a delay runs.
        app.callback.CallbackDispatcher(fragment).onScrollChange(scroll, 0, maxOf(1, scroll.getChildAt(0).height), 0, 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // Twelve means the ten of the first page plus the two left for the second; isLastPage must
        // then be true and pull-to-refresh enabled.
        awaitUntil { fragment.rooms.size == 12 && !fragment.isLoading }
        assertTrue(fragment.isLastPage)
        assertTrue(fragment.getBinding().content.refreshLayout.isEnabled)
    }

    @Test
    fun theOrganisationFilterKeepsThatOrganisationsRooms() {
        val (_, fragment) = rooms()
        fragment.getBinding().filterButton.performClick()
        awaitUntil { fragment.childFragmentManager.findFragmentByTag(CompletionResult.TAG) != null }
        val sheet = fragment.childFragmentManager.findFragmentByTag(CompletionResult.TAG) as CompletionResult
        // Northwind is checked on the fragment's own tag list rather than through a view in the
        // sheet, before Apply is tapped.
        fragment.organisationTags.first { it.name == "Northwind" }.isChecked = true
        dialogButton(sheet.dialog!!, "Apply").performClick()
        // Only "Main stage" may remain, so in the seed Northwind has exactly that one room.
        awaitUntil { fragment.rooms.map { it.name } == listOf("Main stage") && !fragment.isLoading }

        // Opened again, the sheet lists each organisation once.
        val offered = fragment.organisationTags.map { it.name }
        fragment.getBinding().filterButton.performClick()
        // Waits for a sheet instance other than the first, so the names compared below are those
        // of the rebuilt sheet.
        awaitUntil { fragment.childFragmentManager.findFragmentByTag(CompletionResult.TAG).let { it != null && it !== sheet } }
        // Equal lists mean that reopening the sheet did not add the organisations a second time.
        assertEquals(offered, fragment.organisationTags.map { it.name })
    }

    @Test
    fun aRoomIsEnteredAndItsPeopleShownUnlessItIsClosedToTheUser() {
        val (home, fragment) = rooms()
        // Position 0 is the first seeded room, which Ana may enter.
        fragment.getBinding().roomsRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        awaitUntil { home.supportFragmentManager.findFragmentByTag("RoomBottomSheet") != null }
        val sheet = home.supportFragmentManager.findFragmentByTag("RoomBottomSheet") as RoomBottomSheet
        // The server's room replaces the list's (ResponseObserver kind 11), and its info shows.
        awaitUntil { sheet.room !== fragment.rooms[0] && (sheet.childFragmentManager.findFragmentById(R.id.roomInfoContainer) as? RoomInfoFragment)?.room === sheet.room }
        sheet.binding.joinButton.performClick()
        awaitUntil { (home.supportFragmentManager.findFragmentByTag("LiveRoomFragment") as? LiveRoomFragment)?.liveUsers?.isNotEmpty() == true }
        val liveRoom = home.supportFragmentManager.findFragmentByTag("LiveRoomFragment") as LiveRoomFragment
        // Only Ana, the signed-in user, is live in this room, and the people list is shown.
        assertEquals(listOf("Ana"), liveRoom.liveUsers.map { it.firstName })
        assertEquals(View.VISIBLE, liveRoom.getBinding().rvLiveUsers.visibility)

        // Pops the latest back stack entry at once, leaving the live room, before the second
        // room's row is tapped.
        home.supportFragmentManager.popBackStackImmediate()
        fragment.getBinding().roomsRecyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // as? keeps the wait false, instead of throwing, while no RoomBottomSheet is attached
        // under the tag.
        awaitUntil { (home.supportFragmentManager.findFragmentByTag("RoomBottomSheet") as? RoomBottomSheet)?.isResumed == true }
        val closed = home.supportFragmentManager.findFragmentByTag("RoomBottomSheet") as RoomBottomSheet
        closed.binding.joinButton.performClick()
        // Joining the second room is refused: roomListError carries code "403", and the join
        // button is left enabled.
        awaitUntil { closed.viewModel.roomListError.value != null }
        assertEquals("403", closed.viewModel.roomListError.value!!.code)
        assertTrue(closed.binding.joinButton.isEnabled)
    }

    /**
     * NATIVE graphics mode makes Robolectric draw real pixels for this test, so the screen saved
     * at its end shows the drawn views.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theLiveRoomIsDrawnOverItsOwnBackground() {
        val (home, fragment) = rooms()
        fragment.getBinding().roomsRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        awaitUntil { (home.supportFragmentManager.findFragmentByTag("RoomBottomSheet") as? RoomBottomSheet)?.isResumed == true }
        (home.supportFragmentManager.findFragmentByTag("RoomBottomSheet") as RoomBottomSheet).binding.joinButton.performClick()
        awaitUntil { (home.supportFragmentManager.findFragmentByTag("LiveRoomFragment") as? LiveRoomFragment)?.liveUsers?.isNotEmpty() == true }
        // The rooms list and its filter button under the live room do not show through it.
        val background = home.supportFragmentManager.findFragmentByTag("LiveRoomFragment")!!.requireView().background as ColorDrawable
        // Alpha 255 is fully opaque; the cast to ColorDrawable throws if the background is not a
        // plain colour.
        assertEquals(255, background.alpha)
        com.torritra.AppStartTest.saveScreen(home, "live-room")
    }

    @Test
    fun aSpectatorsRoomsPeoplePageOnScrollAndItsSwitchListsThemAgainAll() {
        // The third room is a spectators' room with eleven people in it: with Ana, two pages.
        server.data.getAsJsonArray("rooms")[2].asJsonObject.apply {
            addProperty("roomType", "Spectators")
            // Eleven guests with userIds "91" to "911"; with Ana that makes twelve, so the first
            // answer holds ten and the scroll below must bring the other two.
            add("liveUsers", JsonArray().apply { for (i in 1..11) add(JsonObject().apply { addProperty("userId", "9$i"); addProperty("firstName", "Guest $i") }) })
        }
        val (home, fragment) = rooms()
        fragment.getBinding().roomsRecyclerView.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        awaitUntil { (home.supportFragmentManager.findFragmentByTag("RoomBottomSheet") as? RoomBottomSheet)?.isResumed == true }
        (home.supportFragmentManager.findFragmentByTag("RoomBottomSheet") as RoomBottomSheet).binding.joinButton.performClick()
        awaitUntil { (home.supportFragmentManager.findFragmentByTag("LiveRoomFragment") as? LiveRoomFragment)?.liveUsers?.size == 10 }
        val liveRoom = home.supportFragmentManager.findFragmentByTag("LiveRoomFragment") as LiveRoomFragment
        val scroll = liveRoom.getBinding().liveUsersScroll
        // Scrolls to the content's full height, the bottom, then advances the main looper by 600
        // ms so the scroll's handling can ask for the next page.
        scroll.scrollTo(0, scroll.getChildAt(0).height)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        awaitUntil { liveRoom.liveUsers.size == 12 && !liveRoom.isLoading }
        // showAll stays false after paging; only the switch below turns it on.
        assertFalse((liveRoom.getBinding().rvLiveUsers.adapter as CommentsAdapter).showAll)

        // The switch lists them again from the first page, and that answer shows them all.
        liveRoom.getBinding().switchShowAll.performClick()
        // The list is emptied within the same click, before the first page comes back.
        assertTrue(liveRoom.liveUsers.isEmpty())
        awaitUntil { liveRoom.liveUsers.size == 10 && !liveRoom.isLoading }
        assertTrue((liveRoom.getBinding().rvLiveUsers.adapter as CommentsAdapter).showAll)
    }

    /** The first room's live room, then its group chat, once its first page is in. */
    private fun groupChat(): Pair<MainActivity, GroupChatFragment> {
        val (home, fragment) = rooms()
        fragment.getBinding().roomsRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        awaitUntil { (home.supportFragmentManager.findFragmentByTag("RoomBottomSheet") as? RoomBottomSheet)?.isResumed == true }
        (home.supportFragmentManager.findFragmentByTag("RoomBottomSheet") as RoomBottomSheet).binding.joinButton.performClick()
        // Waits for the live room to be resumed, as its group chat button is then in its view.
        awaitUntil { (home.supportFragmentManager.findFragmentByTag("LiveRoomFragment") as? LiveRoomFragment)?.isResumed == true }
        home.supportFragmentManager.findFragmentByTag("LiveRoomFragment")!!.requireView().findViewById<View>(R.id.btnGroupChat)!!.performClick()
        // isFirstPageLoaded marks the chat's first page as in, so every test starting here sees
        // the seeded messages.
        awaitUntil { (home.supportFragmentManager.findFragmentByTag("GroupChatFragment") as? GroupChatFragment)?.isFirstPageLoaded == true }
        return home to home.supportFragmentManager.findFragmentByTag("GroupChatFragment") as GroupChatFragment
    }

    /**
     * Casts the view holder at that adapter position; if the row is not laid out the holder is
     * null and the cast throws.
     */
    private fun GroupChatFragment.row(position: Int) = binding.rvMessages.findViewHolderForAdapterPosition(position) as MessagesAdapter.MessageHolder

    /**
     * Looks a message up in server.data by id and returns null when it is absent, which is how a
     * deletion is checked.
     */
    private fun groupMessage(id: String) = server.data.getAsJsonArray("chatMessages").map { it.asJsonObject }.firstOrNull { it.get("id").asString == id }

    @Test
    fun theGroupChatShowsItsMessagesTakesOnesReactionsPinsSurveyAnswersAndDeletionsAndIsLeft() {
        val (home, chat) = groupChat()
        // Three seeded messages in order: the second has empty text and shows a GIF, and the third
        // is a survey with two options.
        assertEquals(listOf("Is the keynote recorded?", "", "Which track next?"), chat.messageList.map { it.message })
        assertEquals(View.VISIBLE, chat.row(1).gif.visibility)
        assertEquals(2, chat.row(2).surveyOptions.childCount)

        chat.binding.etMessage.setText("See you at the stage")
        chat.requireView().findViewById<View>(R.id.btnSendGroup)!!.performClick()
        // Four messages once the sent one is in and loading is over; the composer must then be
        // empty.
        awaitUntil { chat.messageList.size == 4 && !chat.isLoading }
        assertEquals("", chat.binding.etMessage.text.toString())
        // The chat goes to its end, where the message just sent shows.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        val scroll = chat.requireView().findViewById<androidx.core.widget.NestedScrollView>(R.id.groupChatScroll)!!
        // The scroll must be below the top and its visible bottom at or past the content's height,
        // which is the end.
        assertTrue(scroll.scrollY > 0 && scroll.scrollY + scroll.height >= scroll.getChildAt(0).height)

        // Ben liked the question meanwhile: once Ana's like is taken, the first page shows both.
        groupMessage("1101")!!.add("reactions", com.google.gson.JsonParser.parseString("""{"LIKE": ["202"]}"""))
        // Ben's id "202" was put into server.data without the app seeing it, so "LIKE 2" can only
        // show from the server's answer to Ana's react.
        chat.row(0).react.performClick()
        awaitUntil { chat.row(0).reactions.text.toString() == "LIKE 2" }
        // Exactly two ids, so Ana's like was added once to Ben's.
        assertEquals(2, groupMessage("1101")!!.getAsJsonObject("reactions").getAsJsonArray("LIKE").size())

        // Ana moderates this room's chat: she pins Ben's question, which shows over the messages.
        chat.row(0).pin.performClick()
        awaitUntil { chat.binding.layoutPinnedChat.visibility == View.VISIBLE && chat.pinnedChatList.isNotEmpty() && !chat.isLoading }
        assertEquals("Ben Okafor", chat.binding.tvPinnedName.text.toString())
        // The same button then reads UNPIN, and a second tap unpins, which hides the pinned bar.
        awaitUntil { chat.row(0).pin.text == chat.getString(R.string.UNPIN) }
        chat.row(0).pin.performClick()
        awaitUntil { chat.binding.layoutPinnedChat.visibility == View.GONE }

        (chat.row(2).surveyOptions.getChildAt(0) as Button).performClick()
        // Voting for the first option must raise its count to one, shown as "Product (1)".
        awaitUntil { !chat.isLoading && (chat.row(2).surveyOptions.getChildAt(0) as Button).text == "Product (1)" }

        // Only one's own messages are deleted: Ana's survey, not Ben's question (no button, and the server refuses).
        assertEquals(View.GONE, chat.row(0).delete.visibility)
        chat.row(2).delete.performClick()
        // Three messages left after message "1103", Ana's survey, is deleted, and groupMessage no
        // longer finds it on the server.
        awaitUntil { chat.messageList.size == 3 && !chat.isLoading }
        assertTrue(groupMessage("1103") == null)
        // Called directly, since Ben's row shows no delete button; the refusal arrives as code
        // "403" on actionViewModel.error.
        chat.deleteMessage(chat.messageList[0])
        awaitUntil { chat.actionViewModel.error.value != null }
        assertEquals("403", chat.actionViewModel.error.value!!.code)

        chat.requireView().findViewById<View>(R.id.btnLeaveChat)!!.performClick()
        awaitUntil { home.supportFragmentManager.findFragmentByTag("GroupChatFragment") == null }
        // Ana's user id "201" must be in the left list of room-601's group chat on the server.
        assertTrue(server.data.getAsJsonObject("groupChats").getAsJsonObject("room-601").getAsJsonArray("left").any { it.asString == "201" })
    }

    @Test
    fun aGifPickedInGiphysPickerShowsInTheComposerAndIsSentWithTheMessage() {
        val (_, chat) = groupChat()
        chat.requireView().findViewById<View>(R.id.btnGif)!!.performClick()
        // The picker first shows four GIFs; a search for Dance leaves only "Happy dance".
        awaitUntil { (chat.childFragmentManager.findFragmentByTag("GiphyDialogFragment") as? GiphyDialogFragment)?.gifs?.size == 4 }
        val picker = chat.childFragmentManager.findFragmentByTag("GiphyDialogFragment") as GiphyDialogFragment
        picker.searchField.setText("Dance")
        picker.searchField.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        awaitUntil { picker.gifs.map { it.title } == listOf("Happy dance") }
        picker.results.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Picking a GIF must close the picker and show the composer's preview with that GIF's
        // media id.
        awaitUntil { chat.binding.layoutGifPreview.visibility == View.VISIBLE && !picker.isAdded }
        assertEquals("l0MYGb1LuZ3n7dRnO", chat.binding.gifView.mediaId)
        // Waits until the preview has an image too, not only the media id.
        awaitUntil { chat.binding.gifView.drawable != null }

        chat.requireView().findViewById<View>(R.id.btnSendGroup)!!.performClick()
        awaitUntil { chat.messageList.size == 4 && !chat.isLoading }
        // The message last added on the server carries the GIF's media id, and afterwards the
        // preview is hidden and its media id cleared.
        assertEquals("l0MYGb1LuZ3n7dRnO", server.data.getAsJsonArray("chatMessages").last().asJsonObject.get("mediaId").asString)
        assertEquals(View.GONE, chat.binding.layoutGifPreview.visibility)
        assertNull(chat.binding.gifView.mediaId)
    }
}
