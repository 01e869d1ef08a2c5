package app.callbacks

/** Exhibitor Central's "Analytics" tab (ExhibitorCentralFragment2) is the exhibitor analytics screen. */
typealias AnalyticsFragment = ExhibitorAnalyticsFragment
