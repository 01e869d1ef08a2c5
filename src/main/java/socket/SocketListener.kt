package socket

import io.socket.client.Socket
import org.json.JSONObject

/**
 * Live updates of one session, room or booth ([channel] "session", "room" or "booth", [id]) over
 * the event's socket: [start] connects the socket if needed and joins the channel; [stop] leaves it.
 */
class SocketListener(private val socket: Socket, private val channel: String, private val id: String?) {

    private fun channelData() = JSONObject().put("type", channel).put("id", id ?: "")

    fun start() {
        if (!socket.connected()) socket.connect()
        socket.emit("join", channelData())
    }

    fun stop() {
        socket.emit("leave", channelData())
    }
}
