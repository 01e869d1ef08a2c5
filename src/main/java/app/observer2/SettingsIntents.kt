package app.observer2

import android.content.Intent

/** Intents for an action name (system settings screens, the app's broadcasts). */
object SettingsIntents {
    @JvmStatic
    fun createIntent(action: String) = Intent(action)

    @JvmStatic
    fun forAction(action: String) = createIntent(action)
}
