package app.callbacks

/** Exhibitor Central's "Edit Profile" tab (ExhibitorCentralFragment2) is the booth's profile and its sections. */
typealias EditProfileFragment = app.exhibitor.ExhibitorProfileFragment
