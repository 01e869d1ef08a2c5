/*
 * Exercises parts of the home screen reached after the splash. home() runs the splash, builds
 * MainActivity from its started intent and waits for the state call and bottom fragments, then
 * passes the activity to settleHome. shown() reads whatever fragment sits in the main container.
 * Several tests change server.data (mobileTab, sponsorAdsData, navigation) and restore it in
 * finally blocks, so the next test sees the seeded values again. The tests cover the reception
 * list, the leaderboard, Happening Now, an embed tab, a missing event, the welcome video, lead
 * scanning, sponsor ads, reception banners and a refused navigation reload.
 */
package com.torritra.home

import com.torritra.StandInServerTest
import android.app.Activity
import android.os.Looper
import android.view.View
import android.webkit.WebView
import app.datetime.SecurePrefs
import app.download.WebContentFragment
import com.google.gson.JsonObject
import com.torritra.contest.awaitUntil
import com.torritra.signIn
import com.torritra.ui.activity.WelcomeVideoActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.scan_lead.ScanLeadActivity
import app.bottomsheet.PeopleDetailBottomSheet
import com.torritra.ui.activity.splash.SplashScreenActivity
import com.torritra.wwcca.R
import notification.NotificationBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The home screen's parts from the launcher: the reception sheet's section list and an embedded app tab. */
@RunWith(RobolectricTestRunner::class)
class HomePartsTest : StandInServerTest() {
    /**
     * Both the state call answer and a non-empty bottomFragmentArray are awaited before
     * settleHome, so callers get a home screen with its tabs built.
     */
    private fun home(): MainActivity {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        awaitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        val home = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        awaitUntil { home.stateCallResponse != null && home.bottomFragmentArray.isNotEmpty() }
        com.torritra.feed.settleHome(home)
        return home
    }

    /**
     * Reads the fragment in the layout_inflate container, which is where a tab's page is shown.
     */
    private fun shown(home: MainActivity) = home.supportFragmentManager.findFragmentById(R.id.layout_inflate)

    @Test
    fun aSectionOfTheReceptionListOpensInThePage() {
        // A section shown on the web only (not in the bottom bar) is listed in the reception sheet.
        val home = home()
        awaitUntil { (home.getBinding().tabsList.adapter?.itemCount ?: 0) > 0 }
        val list = home.getBinding().tabsList
        // The list is measured and laid out by hand because findViewHolderForAdapterPosition only
        // finds rows that have been laid out.
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        // The position comes from home.allTabs, so this relies on the adapter listing the tabs in
        // that same order.
        val position = home.allTabs.indexOfFirst { it.tabName == "Rooms" }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(home.roomsFragment, shown(home))
    }

    @Test
    fun theSeededLeaderboardOpensFromTheReceptionList() {
        shadowOf(signIn("ana@example.org", "ana-secret")).nextStartedActivity
        // openHomeSection returns a pair whose second element is the fragment it opened.
        val board = com.torritra.feed.openHomeSection("Leaderboard").second as app.ui.LeaderboardListFragment
        awaitUntil { board.getTopUserIds().isNotEmpty() }
        // The first top id is expected to be "202" from the seeded leaderboard data.
        assertEquals("202", board.getTopUserIds()[0])
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun happeningNowOpensFromTheReceptionListWithTheLiveSections() {
        val (home, shown) = com.torritra.feed.openHomeSection("Happening now")
        val now = shown as app.ui.SessionTabsFragment
        val tabs = now.fragmentLayoutBinding.tabLayout
        assertEquals(listOf("Agenda", "Lounge", "Rooms"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // Ten rounds of idling with 20 ms sleeps let late answers and layout finish before the
        // screenshot is saved.
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        com.torritra.AppStartTest.saveScreen(home, "happening-now")
        // With tabs shown, the empty banner takes no room above the title.
        assertEquals(View.GONE, now.fragmentLayoutBinding.emptyBanner.root.visibility)
    }

    @Test
    fun anEmbedTabShowsTheOrganisersPage() {
        val tab = JsonObject().apply {
            addProperty("eventSectionMetaName", "Embed Your App"); addProperty("eventSectionMetaId", "77")
            addProperty("label", "Our app"); addProperty("isVisible", "1"); addProperty("embedCode", "<p>Our own page</p>")
        }
        val tabs = server.data.getAsJsonObject("stateCall").getAsJsonArray("mobileTab")
        // JsonArray.set returns the element it replaced, which the finally block puts back at
        // index 1.
        val original = tabs.set(1, tab)
        try {
            val home = home()
            // The replacement sits at index 1 of mobileTab, and the test expects the bar's second
            // item to open it.
            home.getBinding().tabLayout.secondItem.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val page = shown(home) as WebContentFragment
            assertEquals("<p>Our own page</p>", page.embedCode)
            // The page content is read from the data last passed to loadDataWithBaseURL; the check
            // shows the embed code placed inside a body element.
            val loaded = shadowOf(page.requireView().findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL.data
            assertTrue(loaded.contains("<body>\n<p>Our own page</p></body>"))
        } finally {
            tabs.set(1, original)
        }
    }

    @Test
    fun theDrawerReportsAnEventThatIsGone() {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        // The user was signed in to event 9, which the organiser no longer has.
        SecurePrefs.getInstance(splash)!!.putString("MultiEventLoggedInUsersData", "{\"9\":{}}")
        awaitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        // The activity is only built and set up; the test watches the toast rather than the
        // activity.
        Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
        awaitUntil { ShadowToast.getTextOfLatestToast() == "No event 9" }
    }

    @Test
    fun aLiveWelcomeVideoPlaysTheEventsClipAfterSignIn() {
        // The seeded welcome video is Vimeo live event 4242, which is playing clip 76979871.
        val login = signIn("ana@example.org", "ana-secret")
        val home = Robolectric.buildActivity(MainActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        // After sign-in, the home screen itself starts WelcomeVideoActivity, and the test waits
        // until that start is queued.
        awaitUntil { shadowOf(home).peekNextStartedActivity()?.component?.className == WelcomeVideoActivity::class.java.name }
        val welcome = Robolectric.buildActivity(WelcomeVideoActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        awaitUntil { shadowOf(welcome.binding.webView).lastLoadedUrl != null }
        assertEquals("https://player.vimeo.com/video/76979871", shadowOf(welcome.binding.webView).lastLoadedUrl)
        // Once the clip's page has loaded, shouldLoadLiveClip is false.
        assertEquals(false, welcome.shouldLoadLiveClip)
        // The black cover is gone once the clip plays (WelcomeVideoTask kind 0).
        assertEquals(android.view.View.GONE, welcome.binding.videoOverlay.visibility)
    }

    @Test
    fun aScannedBadgeOpensTheLeadsProfile() {
        val home = home()
        home.getBinding().imgScanLead.performClick()
        val scan = Robolectric.buildActivity(ScanLeadActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        scan.binding.edtBadgeCode.setText("not a badge")
        scan.binding.btnScan.performClick()
        // An invalid code is expected to leave the screen scanning rather than opening a profile.
        awaitUntil { scan.isScanning }
        scan.binding.edtBadgeCode.setText("BADGE-203")
        scan.binding.btnScan.performClick()
        // The badge code's suffix selects user 203 as the lead.
        awaitUntil { scan.leadUserId == "203" }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(scan.supportFragmentManager.findFragmentByTag(PeopleDetailBottomSheet.TAG) != null)
        // The server's leads array records the scanned user id.
        assertTrue(server.data.getAsJsonArray("leads").any { it.asString == "203" })
    }

    @Test
    fun aSponsorAdOpensItsLinkAndIsCounted() {
        val ads = JsonObject().apply {
            // A single mainAd entry whose link is what the click must open.
            add("mainAd", com.google.gson.JsonParser.parseString("""[{"image":"ads/cloud.png","link":"https://sponsor.example.org/"}]"""))
        }
        val stateCall = server.data.getAsJsonObject("stateCall")
        stateCall.add("sponsorAdsData", ads)
        try {
            val home = home()
            // The Event Feed tab is opened by its key in tabsByName rather than by a bar position.
            home.openTab(home.tabsByName["EVENT_FEED"]!!)
            shadowOf(Looper.getMainLooper()).idle()
            val pager = home.eventFeedFragment!!.fragmentLayoutBinding.sponsorAdBanner.viewpagersponsoredBanner
            // The banner pager fills in later, so the test waits for its first page before
            // tapping.
            awaitUntil { pager.childCount > 0 }
            pager.getChildAt(0).performClick()
            // Tapping the ad starts an activity whose data is the ad's link.
            assertEquals("https://sponsor.example.org/", shadowOf(home).nextStartedActivity.dataString)
            // sponsorAdActions is absent until the first recorded action arrives on the server.
            awaitUntil { server.data.has("sponsorAdActions") }
            val action = server.data.getAsJsonArray("sponsorAdActions")[0].asJsonObject
            assertEquals("EVENT_FEED", action.get("screen").asString)
            assertEquals("CLICK", action.get("action").asString)
        } finally {
            stateCall.remove("sponsorAdsData")
        }
    }

    /**
     * The bar's first item opens the reception page, and the cast fails if another fragment is
     * shown.
     */
    private fun reception(home: MainActivity): app.ui.DashboardFragment {
        home.getBinding().tabLayout.firstItem.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return shown(home) as app.ui.DashboardFragment
    }

    @Test
    fun theReceptionsBannersOpenTheNotificationsAndTheirSection() {
        val home = home()
        val banners = reception(home).binding!!.rvEventBanner
        awaitUntil { banners.adapter?.itemCount == 2 }
        fun tap(position: Int) {
            // Scrolls first, so the requested position falls in the area the following layout
            // binds.
            banners.scrollToPosition(position)
            // Exact width with an at-most height gives the banners a real size, so their view
            // holders get created.
            banners.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST))
            banners.layout(0, 0, 1080, 600)
            banners.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.imgEventBanner)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The seeded NOTIFICATION banner, then one that links to the Agenda section.
        tap(0)
        assertTrue(home.supportFragmentManager.findFragmentByTag(NotificationBottomSheet.TAG) is NotificationBottomSheet)
        tap(1)
        assertSame(home.agendaFragment, shown(home))
    }

    @Test
    fun aFailedNavigationReloadLeavesTheShownTabsInPlace() {
        val navigation = server.data.getAsJsonObject("navigation")
        val profile = navigation.getAsJsonObject("profile")
        val onboarding = profile.get("onboardingDone")
        navigation.addProperty("showOnboarding", true)
        profile.addProperty("onboardingDone", "NO")
        try {
            val home = home()
            // With showOnboarding true and onboardingDone "NO", the home screen starts onboarding
            // for a result; that intent is reused to send the result back.
            val onboarded = shadowOf(home).peekNextStartedActivityForResult().intent
            val reception = reception(home)
            // Onboarding done, the home screen asks again and the server refuses (reception: kind 18).
            server.data.remove("navigation")
            // Returning RESULT_OK makes the home screen request navigation again, and that request
            // now fails because the entry was removed.
            shadowOf(home).receiveResult(onboarded, Activity.RESULT_OK, null)
            awaitUntil { home.navigationCallViewModel.error.value == true }
            // Searches the view tree recursively for any TextView showing the generic error
            // string.
            fun shows(view: View): Boolean = (view as? android.widget.TextView)?.text?.toString() == home.getString(R.string.SOMETHING_WENT_WRONG) ||
                (view is android.view.ViewGroup && (0 until view.childCount).any { shows(view.getChildAt(it)) })
            awaitUntil { shows(home.window.decorView) }
            assertSame(reception, shown(home))
            assertTrue(reception.isAdded)
            // Again over Happening Now (kind 17).
            home.openTab(home.tabsByName["HAPPENING_NOW"]!!)
            shadowOf(Looper.getMainLooper()).idle()
            // The error flag is reset so the next wait sees a new failure rather than the earlier
            // one.
            home.navigationCallViewModel.error.value = false
            shadowOf(home).receiveResult(onboarded, Activity.RESULT_OK, null)
            awaitUntil { home.navigationCallViewModel.error.value == true }
            assertSame(home.happeningNowFragment, shown(home))
        } finally {
            // The same navigation object is put back, so the profile and showOnboarding edits
            // below restore the seeded values.
            server.data.add("navigation", navigation)
            navigation.remove("showOnboarding")
            profile.add("onboardingDone", onboarding)
        }
    }
}
