package com.torritra.lounge

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import app.bottomsheet.CompletionResult
import app.datetime.SecurePrefs
import app.ui.EventFragment
import app.ui.LoungeTabFragment
import com.google.gson.JsonObject
import com.torritra.contest.awaitUntil
import com.torritra.startStandInServer
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.splash.SplashScreenActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import server.ApiServer

/** The home screen's lounge tab: its tables paged in from the server, filtered by organisation, joined, and its people searched. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LoungeFromHomeTest {
    companion object {
        lateinit var server: ApiServer

        @BeforeClass @JvmStatic
        fun startServer() {
            // Started once for the whole class, so changes to its data stay in place for every
            // later test.
            server = startStandInServer()
            // Twelve tables in all: two pages of ten.
            val tables = server.data.getAsJsonArray("loungeTables")
            // Adds ten tables to the seed's to make twelve, with ids "73" to "712" and names
            // "Table 3" to "Table 12", all under one organisation; so "Table 12" is the last row
            // of page two.
            for (i in 3..12) tables.add(JsonObject().apply { addProperty("id", "7$i"); addProperty("name", "Table $i"); addProperty("organisationName", "Fabrikam") })
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    /** Signs Ana in through the sign-in screen. */
    private fun signIn() { shadowOf(com.torritra.signIn("ana@example.org", "ana-secret")).nextStartedActivity }

    /**
     * Returns the home activity and its lounge fragment once the first page of ten tables has
     * loaded.
     */
    private fun lounge(): Pair<MainActivity, EventFragment> {
        signIn()
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        // The splash screen starts home asynchronously, so its intent is awaited and then used to
        // build MainActivity, which Robolectric does not start by itself.
        awaitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        val home = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        awaitUntil { home.bottomFragmentArray.isNotEmpty() }
        com.torritra.feed.settleHome(home)
        // Finds the slot that holds the lounge fragment instead of assuming its position.
        val slot = home.bottomFragmentArray.indexOfFirst { it.tabFragment is EventFragment }
        val bar = home.getBinding().tabLayout
        // Slots map onto the first, second, fourth and fifth items in that order, skipping
        // thirdItem; slot 2, for example, clicks fourthItem.
        listOf(bar.firstItem, bar.secondItem, bar.fourthItem, bar.fifthItem)[slot].performClick()
        val fragment = home.bottomFragmentArray[slot].tabFragment as EventFragment
        awaitUntil { fragment.loungeTables.size == 10 && !fragment.isLoading }
        return home to fragment
    }

    /**
     * Searches the dialog's view tree depth first for a Button whose text equals the label; the !!
     * makes a missing button fail the test.
     */
    private fun dialogButton(dialog: Dialog, text: String): Button {
        fun find(view: View): Button? = if (view is Button && view.text == text) view
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        return find(dialog.window!!.decorView)!!
    }

    @Test
    fun theFilterSwitchLoadsTheTablesAgainFromTheFirstPage() {
        val (home, fragment) = lounge()
        // The label comes from the app's string resources, so the check follows the current
        // locale.
        assertEquals(home.getString(com.torritra.wwcca.R.string.LAYOUT_USE_FILTERS), fragment.binding.filterSwitch.text.toString())
        // A page away from its default, so the reset to 1 that checking causes can be seen.
        fragment.page = 3
        // Setting isChecked fires the switch's change listener synchronously, so the page is
        // already reset when the next assertions run.
        fragment.binding.filterSwitch.isChecked = true
        assertTrue(fragment.isFilterChecked)
        assertEquals(1, fragment.page)
        // The reload ends with ten tables again and the progress shown during it gone.
        awaitUntil { fragment.loungeTables.size == 10 && !fragment.isLoading && !home.isProgressShowing() }
    }

    @Test
    fun tablesPageInAsTheListIsScrolledToItsEnd() {
        val (_, fragment) = lounge()
        assertEquals(View.VISIBLE, fragment.binding.listContainer.visibility)
        val scroll = fragment.binding.root
        // Calls the fragment's scroll callback with scrollY set to the content's height, at least
        // 1, so the bottom counts as reached.
        app.callback2.CallbackDispatcher(fragment).onScrollChange(scroll, 0, maxOf(1, scroll.getChildAt(0).height), 0, 0)
        // Moves the main looper's clock 600 ms ahead so any delayed load can run.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        // Twelve tables: ten from page one plus the two left for page two.
        awaitUntil { fragment.loungeTables.size == 12 && !fragment.isLoading }
        assertEquals("Table 12", fragment.loungeTables.last().name)
    }

    @Test
    fun theOrganisationFilterKeepsThatOrganisationsTables() {
        val (_, fragment) = lounge()
        fragment.binding.actionButton.performClick()
        awaitUntil { fragment.childFragmentManager.findFragmentByTag(CompletionResult.TAG) != null }
        val sheet = fragment.childFragmentManager.findFragmentByTag(CompletionResult.TAG) as CompletionResult
        // Checks that organisation's tag in the fragment's own list before Apply is pressed.
        fragment.organisationTags.first { it.name == "Northwind" }.isChecked = true
        dialogButton(sheet.dialog!!, "Apply").performClick()
        // Only the seed's first table belongs to that organisation, since every added table shares
        // another one.
        awaitUntil { fragment.loungeTables.map { it.name } == listOf("Table 1") }

        // Opened again, the sheet lists each organisation once.
        val offered = fragment.organisationTags.map { it.name }
        fragment.binding.actionButton.performClick()
        // Waits for a new sheet instance, told apart from the first by reference.
        awaitUntil { fragment.childFragmentManager.findFragmentByTag(CompletionResult.TAG).let { it != null && it !== sheet } }
        assertEquals(offered, fragment.organisationTags.map { it.name })
    }

    @Test
    fun theFilterSheetShowsTheTimeRangeAndHandsItBack() {
        val (home, fragment) = lounge()
        val range = arrayListOf("1767603600000", "1767607200000")
        // The pair goes into selectedDates before the sheet opens, so the sheet starts from it.
        fragment.selectedDates.addAll(range)
        fragment.binding.actionButton.performClick()
        awaitUntil { fragment.childFragmentManager.findFragmentByTag(CompletionResult.TAG) != null }
        val sheet = fragment.childFragmentManager.findFragmentByTag(CompletionResult.TAG) as CompletionResult
        // The time fields live in the sheet's single child fragment, whose view must exist before
        // its binding is read.
        awaitUntil { sheet.childFragmentManager.fragments.singleOrNull()?.view != null }
        val times = sheet.childFragmentManager.fragments.single() as app.ui.TimeDateSelectionFragment
        assertTrue(times.binding.edtStartTime.text.toString().contains("9:00"))
        assertTrue(times.binding.edtEndTime.text.toString().contains("10:00"))
        dialogButton(sheet.dialog!!, "Apply").performClick()
        // Apply hands the range back as selectedLoungeDateForFilter, equal to what was put in
        // selectedDates.
        assertEquals(range, fragment.selectedLoungeDateForFilter)

        // Open again as the screen turns: the system rebuilds the sheet and its time range.
        fragment.binding.actionButton.performClick()
        // Waits for a second sheet whose child fragment has a view; recreated is then called on
        // home while that sheet is open.
        awaitUntil { (fragment.childFragmentManager.findFragmentByTag(CompletionResult.TAG) as CompletionResult?)?.takeIf { it !== sheet }?.childFragmentManager?.fragments?.singleOrNull()?.view != null }
        com.torritra.feed.recreated(home)
    }

    @Test
    fun aTableIsJoinedOnceAndItsSeatKept() {
        val (home, fragment) = lounge()
        // Row 0 is the seed's first table, whose id 701 is checked below.
        fragment.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        awaitUntil { home.supportFragmentManager.findFragmentByTag("LoungeBottomSheet") != null }
        val sheet = home.supportFragmentManager.findFragmentByTag("LoungeBottomSheet") as bottomsheet.LoungeBottomSheet
        sheet.layoutBottomSheetBinding.txtSubmit.performClick()
        val prefs = SecurePrefs.getInstance(home)!!
        // The join stores the flag, the table id and a channel id made of "lounge-" plus that id.
        awaitUntil { prefs.getBoolean("isUserJoinedInLounge", false) }
        assertEquals("701", prefs.getString("loungeId", ""))
        assertEquals("lounge-701", prefs.getString("loungeChannelId", ""))
        // After a successful join the sheet is closing or already gone.
        assertTrue(sheet.isRemoving || !sheet.isAdded)

        // A second join of the same table is refused by the server and shows its error.
        home.supportFragmentManager.beginTransaction().remove(sheet).commitNow()
        fragment.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Waits until the new sheet is resumed, so its binding and view model are ready.
        awaitUntil { (home.supportFragmentManager.findFragmentByTag("LoungeBottomSheet") as? bottomsheet.LoungeBottomSheet)?.isResumed == true }
        val again = home.supportFragmentManager.findFragmentByTag("LoungeBottomSheet") as bottomsheet.LoungeBottomSheet
        again.layoutBottomSheetBinding.txtSubmit.performClick()
        awaitUntil { again.viewModel.joinError.value != null }
        // The server refuses the repeat join with 409, which the view model exposes as joinError.
        assertEquals("409", again.viewModel.joinError.value!!.code)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theLoungesPeopleAreListedByTableAndSearched() {
        val (home, fragment) = lounge()
        // Row 1's people area opens a different sheet class, app.ui.LoungeBottomSheet, under the
        // same tag the join sheet uses.
        fragment.binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(com.torritra.wwcca.R.id.relPeopleInLounge)!!.performClick()
        awaitUntil { home.supportFragmentManager.findFragmentByTag("LoungeBottomSheet") is app.ui.LoungeBottomSheet }
        val sheet = home.supportFragmentManager.findFragmentByTag("LoungeBottomSheet") as app.ui.LoungeBottomSheet
        // One tab for each of the twelve tables.
        awaitUntil { sheet.tabTitles.size == 12 }
        // The second table's tab lists just one person.
        assertEquals(listOf("Ben Okafor"), sheet.tabItems[1])
        sheet.binding.tabLayout.getTabAt(1)!!.select()
        // Waits for a resumed tab fragment that shows that single row.
        awaitUntil { sheet.childFragmentManager.fragments.any { it is LoungeTabFragment && it.isResumed && it.searchAdapter?.itemCount == 1 } }
        val tab = sheet.childFragmentManager.fragments.first { it is LoungeTabFragment && it.searchAdapter?.itemCount == 1 } as LoungeTabFragment
        // A query that matches no one turns on the empty text.
        tab.binding.etSearch.setText("zed")
        awaitUntil { tab.binding.emptyExhibitorsTv.visibility == View.VISIBLE }
        // Extra idling lets the sheet lay out before it is drawn to an image.
        repeat(10) { shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(20) }
        com.torritra.AppStartTest.saveView(sheet.dialog!!.window!!.decorView, "lounge-people")
        // The tables' tabs scroll; the empty text shows under them.
        assertEquals(com.google.android.material.tabs.TabLayout.MODE_SCROLLABLE, sheet.binding.tabLayout.tabMode)
        val shown = android.graphics.Rect()
        // The empty text is fully on screen: its visible rect is as tall as the view, so the
        // scrolling tabs do not cover it.
        assertTrue(tab.binding.emptyExhibitorsTv.getGlobalVisibleRect(shown) && shown.height() == tab.binding.emptyExhibitorsTv.height)
    }

    @Test
    fun aFailedPeopleCallIsToldInAToast() {
        val (home, fragment) = lounge()
        // Every people call now fails with 503 until finally puts the route back.
        server.route("POST", "/lounge/people") { _, _ -> throw ApiServer.ApiError(503, "The lounge is closing") }
        try {
            fragment.binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(com.torritra.wwcca.R.id.relPeopleInLounge)!!.performClick()
            // Waits for a resumed sheet whose view model reports the error.
            awaitUntil { (home.supportFragmentManager.findFragmentByTag("LoungeBottomSheet") as? app.ui.LoungeBottomSheet)?.takeIf { it.isResumed }?.viewModel?.peopleError?.value != null }
            val sheet = home.supportFragmentManager.findFragmentByTag("LoungeBottomSheet") as app.ui.LoungeBottomSheet
            assertEquals("503", sheet.viewModel.peopleError.value!!.code)
            // The toast shows the error's message unchanged.
            assertEquals(sheet.viewModel.peopleError.value!!.message, ShadowToast.getTextOfLatestToast())
        } finally {
            // Restores a route that answers with the seed's lounge tables, so later tests in the
            // class still get a reply.
            server.route("POST", "/lounge/people") { _, _ -> JsonObject().apply { add("loungeTables", server.data.getAsJsonArray("loungeTables")) } }
        }
    }
}
