package com.torritra.common

/** The sections a screen's [navigation.NavigationHost] can show. */
enum class AppFragmentState {
    EDIT_PROFILE_FRAGMENT,
    BRIEFCASE_FRAGMENT,
    BOOKMARKS_FRAGMENT,
    TICKET_INVOICES_FRAGMENT,
    SESSION_HISTORY_FRAGMENT,
    SETTINGS_FRAGMENT,
    EXHIBITOR_CENTRAL,
    LANGUAGE_TIMEZONE,
    CONTEST_DETAIL
}
