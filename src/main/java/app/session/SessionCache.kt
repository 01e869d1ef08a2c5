package app.session

/**
 * The signed-in user's session in this run of the app; logging out ([app.callbacks.ResponseObserver]
 * kind 9) clears it, so nothing of the old session outlives the logout.
 */
object SessionCache {
    @JvmStatic
    var current: Any? = null
}
