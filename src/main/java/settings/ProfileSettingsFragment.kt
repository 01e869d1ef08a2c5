package settings

/** The profile settings screen under the name TaskDispatcher (kind 29) imports. */
typealias ProfileSettingsFragment = app.profile.ProfileSettingFragment
