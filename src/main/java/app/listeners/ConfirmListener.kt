package app.listeners

/** Told the time (hour and minute) confirmed in a time selection sheet. */
interface ConfirmListener {
    fun onConfirmed(hour: Int, min: Int)
}
