package listener

/** Told by the home screen before it switches to another bottom tab. */
fun interface TabSwitchListener {
    fun onTabSwitched()
}
