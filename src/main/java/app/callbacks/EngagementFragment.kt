package app.callbacks

/** Exhibitor Central's "Engagement" tab (ExhibitorCentralFragment2) is the booth's engagement switches. */
typealias EngagementFragment = app.exhibitor.ExhibitorEngagementFragment
