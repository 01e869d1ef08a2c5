package ui

/** The dashboard screen under the name CallbackDispatcher (kind 18) imports. */
typealias DashboardFragment = app.ui.DashboardFragment
