package player

/**
 * What the embedded web player reports, as ProductVideoActivity's page client hands it on: the
 * video's length, its playback state (0 ended, 1 playing, 2 paused, 3 buffering) and the position
 * (seconds, as the page sends them).
 */
interface PlayerController {
    fun onDurationReceived(duration: String?)

    fun onPlaybackStateChanged(playbackState: Int)

    fun onSeekProgress(duration: String?, seekSeconds: String?)
}
