package fragments

/** Home screen: the rooms tab, which is app.ui.RoomListFragment; MainActivity names it under this name. */
typealias RoomsFragment = app.ui.RoomListFragment
