/*
 * Registers the profile area's section states on a NavigationHost, each with a factory that builds
 * its fragment, so a menu pick can be turned into a screen. register chains one registration per
 * state and returns the end of that chain as a NavigationHost.
 */
package profile

import app.callbacks.ExhibitorCentralFragment2
import app.profile.BookmarksFragment
import app.profile.BriefcaseFragment
import app.profile.NotificationSettingsFragment
import app.profile.ProfileErrorFragment
import app.profile.ProfileFragment
import app.profile.ProfileSettingFragment
import app.profile.TicketInvoiceFragment
import app.profile.TimeSettingsFragment
import app.schedule.MyScheduleMeetingsFragment
import com.torritra.common.AppFragmentState
import navigation.NavigationHost

/**
 * The user's sections as the profile screens' menus name them (ProfileSectionsActivity's
 * PopupItemClickListener, ExhibitorCentralActivity's PopupMenuClickListener), each with the
 * fragment that shows it.
 */
object ProfileSections {
    /**
     * Eleven states are registered here. PROFILE_FRAGMENT and EDIT_PROFILE_FRAGMENT both build a
     * ProfileSettingFragment, so they open the same fragment class. Each lambda constructs a new
     * fragment whenever it is invoked, and nothing is cached in this object.
     */
    fun register(host: NavigationHost): NavigationHost = host
        .register(AppFragmentState.PROFILE_FRAGMENT) { ProfileSettingFragment() }
        .register(AppFragmentState.EDIT_PROFILE_FRAGMENT) { ProfileSettingFragment() }
        .register(AppFragmentState.SETTINGS_FRAGMENT) { TimeSettingsFragment() }
        .register(AppFragmentState.MEETINGS_FRAGMENT) { MyScheduleMeetingsFragment() }
        .register(AppFragmentState.LANGUAGE_TIMEZONE) { ProfileFragment() }
        .register(AppFragmentState.NOTIFICATIONS_FRAGMENT) { NotificationSettingsFragment() }
        .register(AppFragmentState.PRIVACY_FRAGMENT) { ProfileErrorFragment() }
        .register(AppFragmentState.EXHIBITOR_CENTRAL) { ExhibitorCentralFragment2() }
        .register(AppFragmentState.BOOKMARKS_FRAGMENT) { BookmarksFragment() }
        .register(AppFragmentState.BRIEFCASE_FRAGMENT) { BriefcaseFragment() }
        .register(AppFragmentState.TICKET_INVOICES_FRAGMENT) { TicketInvoiceFragment() }
}
