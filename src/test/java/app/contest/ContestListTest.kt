package app.contest

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.contest.feed.ContestListFragment2
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestListItem
import com.torritra.models.contest.ResponseContestItem
import com.torritra.startStandInServer
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.viewmodels.contest.CreateContestViewModel
import com.torritra.wwcca.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ApiServer

/**
 * The contest list (ContestListFragment2 in ContestNavigationActivity) shows a contest's seeded
 * entries, and an entry posted to the contest comes to the top of the list.
 */
@RunWith(RobolectricTestRunner::class)
class ContestListTest {
    companion object {
        lateinit var server: ApiServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = startStandInServer()
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun theListShowsTheSeededEntriesAndAPostedOne() {
        val activity = Robolectric.buildActivity(ContestNavigationActivity::class.java).setup().get()
        val list = ContestListFragment2()
        list.arguments = Bundle().apply {
            putSerializable("ContestDataItem", ContestListItem().apply { id = "1104"; contestName = "Best booth selfie"; contestType = "ENTRY" })
            putString("SelectedContestType", "ONGOING")
        }
        activity.supportFragmentManager.beginTransaction().add(R.id.fragmentContainer, list).commitNow()

        idleUntil { (list.entryAdapter?.itemCount ?: 0) >= 2 }
        assertEquals(listOf("Our team at booth 12", "Selfie at the welcome booth"), list.entryAdapter!!.items.map { it.comment })

        // The entry screen's call, then its broadcast of the new entry to the list.
        val create = ViewModelProvider(activity)[CreateContestViewModel::class.java]
        @Suppress("UNCHECKED_CAST")
        create.createEntry(Request(Payload(mapOf("contestId" to "1104", "text" to "Selfie with the keynote speaker"))) as Request<Any>)
        idleUntil { create.response.value != null }
        assertEquals(null, create.response.value!!.error)
        val posted = ResponseContestItem().apply { comment = "Selfie with the keynote speaker"; position = 0 }
        activity.sendBroadcast(Intent(list.BROADCAST_ACTION).putExtra("CreateFeedData", posted).setPackage(activity.packageName))
        idleUntil { (list.entryAdapter?.itemCount ?: 0) >= 3 }

        assertEquals("Selfie with the keynote speaker", list.entryAdapter!!.items[0].comment)
        assertEquals(3, list.binding!!.contestRecycler.adapter!!.itemCount)
    }
}
