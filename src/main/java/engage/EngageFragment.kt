package engage

/** The home screen's engage tab (MainActivity's ENGAGE, "Contest") under the name MainActivity gives it. */
typealias EngageFragment = app.virtualbooth.ContestFragment
