package app.profile

/** The general settings tab (the class is settings.TimeSettingsFragment, as HourFormatSwitchListener names it). */
typealias TimeSettingsFragment = settings.TimeSettingsFragment
