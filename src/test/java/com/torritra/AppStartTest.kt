package com.torritra

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import org.robolectric.RuntimeEnvironment
import com.torritra.application.TorritraApplicationClass
import com.torritra.ui.activity.splash.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import app.datetime.SecurePrefs
import java.io.File
import java.io.FileOutputStream

/**
 * The app's start: the stand-in server runs, the launcher activity named by the manifest is created
 * under Robolectric, and each screen reached is saved as a PNG under target/screens/.
 * The README's start command runs this class.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStartTest : StandInServerTest() {

    companion object {
        /** Draws the activity's window into target/screens/<name>.png and prints its name. */
        fun saveScreen(activity: Activity, name: String): File =
            saveView(activity.window.decorView, name).also { println("Screen: ${activity.javaClass.name} -> $it") }

        /** Draws [view] (a window's decor view) into target/screens/<name>.png. */
        fun saveView(view: android.view.View, name: String): File {
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            val dir = File(System.getProperty("screens.dir", "target/screens"))
            dir.mkdirs()
            val file = File(dir, "$name.png")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            return file
        }
    }

    @Test
    fun launcherStartsWithItsGraph() {
        val app = RuntimeEnvironment.getApplication() as TorritraApplicationClass
        assertNotNull(app.apiService)
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = app.packageManager.queryIntentActivities(main, 0).single().activityInfo.name
        val activity = Robolectric.buildActivity(Class.forName(launcher) as Class<out Activity>).setup().get()

        assertTrue(activity is SplashScreenActivity)
        assertSame(app.viewModelFactory, (activity as SplashScreenActivity).viewModelFactory)

        // The splash asks for the event's state call; StateCallHandler applies the server's answer.
        val deadline = System.currentTimeMillis() + 10_000
        while (activity.stateCallResponse == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val event = server.data.getAsJsonObject("event")
        assertEquals(event.get("name").asString, activity.stateCallResponse!!.eventName)
        assertEquals(event.get("name").asString, SecurePrefs.getInstance(activity)!!.getString("EVENT_NAME", ""))
        // The event's sections, as its settings name them, reach the screen.
        val agenda = server.data.getAsJsonObject("stateCall").getAsJsonArray("mobileTab")
            .map { it.asJsonObject }.single { it.get("eventSectionMetaName").asString == "AGENDA" }
        assertEquals(agenda.get("label").asString, activity.getTabLabel("AGENDA"))
        assertTrue(saveScreen(activity, "splash").length() > 0)
        // With the event's settings there, the splash goes on to the home screen.
        assertEquals(SplashScreenActivity.HOME_SCREEN, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
