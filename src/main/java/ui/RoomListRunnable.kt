package ui

import app.ui.RoomListFragment

/**
 * A posted step of the room list: kind 1 (CallbackDispatcher kind 20, after the scroll reached the
 * bottom and marked the list loading) asks for the next page of rooms.
 */
class RoomListRunnable(private val fragment: RoomListFragment, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> {
                // The scroll marked the list loading before the wait; the request sets it again.
                fragment.isLoading = false
                fragment.loadRooms()
            }
        }
    }
}
