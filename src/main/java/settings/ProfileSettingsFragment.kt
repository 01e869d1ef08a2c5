package settings

/** The profile settings screen under the name z_2 (kind 29) imports. */
typealias ProfileSettingsFragment = app.profile.ProfileSettingFragment
