package com.torritra.socket

import androidx.lifecycle.ViewModel
import com.torritra.di.Store
import io.socket.client.IO
import io.socket.client.Socket

/**
 * The event platform's realtime connection (socket.io, on the API's server), one per screen: the
 * home screen connects it while it is started and the sessions, rooms and booths listen on it.
 */
class SocketViewModel : ViewModel() {
    val socket: Socket = IO.socket(Store.baseurl)

    override fun onCleared() {
        socket.off()
        socket.disconnect()
    }
}
