package callbacks

/** Told when the live-stream (Mux) call has ended; an empty message means no error to show. */
interface MuxErrorCallback {
    fun onMuxError(message: String)
}
