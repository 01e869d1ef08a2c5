package app.virtualbooth

/** The booth tab and the booth response screen under the names app.ui.ResponseObserver2 gives them. */
typealias VirtualBoothFragment = booth.VirtualBoothFragment
typealias ResponseFragment = booth.ResponseFragment
