package app.ui

import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.lounge.LoungeRequest
import com.torritra.startStandInServer
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.splash.SplashScreenActivity
import com.torritra.viewmodels.lounge.LoungeViewModel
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
import server.ApiServer

/** The lounge list on the home screen: the server's lounge tables come into it through ResponseObserver mode 0. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LoungeTablesTest {

    companion object {
        lateinit var server: ApiServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = startStandInServer()
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    private fun home(): MainActivity {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        waitFor { shadowOf(splash).peekNextStartedActivity() != null }
        val intent = shadowOf(splash).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val home = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<MainActivity>, intent).setup().get()
        waitFor { home.stateCallResponse != null && home.bottomFragmentArray.isNotEmpty() }
        return home
    }

    @Test
    fun theSeededTablesAreListed() {
        val home = home()
        val fragment = EventFragment()
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val viewModel = ViewModelProvider(home, home.defaultViewModelProviderFactory)[LoungeViewModel::class.java]
        viewModel.loungeResponse.observe(fragment.viewLifecycleOwner, ResponseObserver(fragment, 0))

        viewModel.fetchLounge(true, Request(Payload(LoungeRequest())))

        waitFor { fragment.loungeAdapter != null }
        assertEquals(listOf("Table 1", "Table 2"), fragment.loungeTables.map { it.name })
        assertEquals(2, fragment.binding.recyclerView.adapter!!.itemCount)
        assertEquals(View.VISIBLE, fragment.binding.listContainer.visibility)
        assertEquals(View.GONE, fragment.binding.emptyContainer.visibility)
        assertEquals(View.VISIBLE, home.getBinding().tabLayout.viewDrawerBottom.visibility)
    }
}
