package config

/** What the app has done in this run: [loaded] once the app update check has answered (the home screen asks only before). */
object SessionState {
    @JvmField
    var loaded = false
}
