package callback

/** Told the reason (none if the user gave none) a meeting request is turned down for. */
interface RejectCallback {
    fun onReject(reason: String?)
}
