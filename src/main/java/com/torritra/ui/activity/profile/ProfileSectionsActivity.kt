/*
 * Shows one profile section at a time in the fragment container, through the NavigationHost that
 * ProfileSections registers in onCreate. The first section comes from the SECTION extra and later
 * ones from the header menu, whose rows lead to the open*Section methods; each call sets the
 * header title and swaps the fragment. onCreate must run before anything else, because binding and
 * navigator are set there. fetchLanguages loads the event's languages for one callback at a time.
 */
package com.torritra.ui.activity.profile

import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.ActivityProfileSectionsBinding
import app.listeners.LanguagesCallback
import app.bottomsheet.LanguageTimezoneBottomSheet
import com.torritra.viewmodels.user.UserLanguageViewModel
import com.torritra.common.AppFragmentState
import com.torritra.viewmodels.profile.BriefcaseDownloadViewModel
import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import com.torritra.wwcca.R
import navigation.MenuPopup
import navigation.NavigationHost
import profile.BaseProfileSectionsActivity
import profile.PopupItemClickListener
import profile.ProfileSections

/**
 * The user's profile sections (profile, settings, meetings, time zone, notifications, privacy,
 * exhibitor dashboard, bookmarks), picked from the header's menu and shown in the container under
 * the section's title.
 */
class ProfileSectionsActivity : BaseProfileSectionsActivity<ActivityProfileSectionsBinding>("ProfileSectionsActivity") {

    /**
     * Set in onCreate; reading it earlier, through getBinding too, throws because it is lateinit.
     */
    private lateinit var binding: ActivityProfileSectionsBinding
    /**
     * Stays null until onCreate registers the host; openSection shows nothing while it is null.
     */
    @JvmField var navigator: NavigationHost? = null

    fun getBinding(): ActivityProfileSectionsBinding = binding

    /** The view model that sends the profile's web settings (time format, language, time zone). */
    fun getViewModel(): ProfileSectionsViewModel = ViewModelProvider(this).get(ProfileSectionsViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_sections)
        navigator = ProfileSections.register(NavigationHost(supportFragmentManager, R.id.fragmentContainer))
        binding.ivMenu.setOnClickListener { showMenu() }
        // The stored value is applied before the listener is attached at the next line, so
        // restoring it does not count as a user change. The key includes the user id, and a
        // missing preference or store reads as false.
        binding.switchHourFormat.isChecked = app.datetime.AppPrefs.getInstance(this)
            ?.getBoolean("IS_24_HOUR_FORMAT_" + config.AppSettings.getUserId(), false) ?: false
        binding.switchHourFormat.setOnCheckedChangeListener(profile.HourFormatSwitchListener(this))
        // A briefcase file's address (the briefcase section's download) is downloaded here
        // (ResponseObserver kind 2); a saved web setting is confirmed (ResponseObserver2 kind 9).
        ViewModelProvider(this)[BriefcaseDownloadViewModel::class.java].briefcaseDownloadResponse
            .observe(this, app.observer2.ResponseObserver(this))
        getViewModel().webSettingsResponse.observe(this, app.observer2.ResponseObserver2(this))
        // On re-creation the fragment manager brings back the shown fragment, so the first section
        // is opened only on a fresh start.
        if (savedInstanceState == null) {
            // A missing extra opens the profile, while a name outside AppFragmentState makes
            // valueOf throw. For example, "BRIEFCASE_FRAGMENT" gets the MY_BRIEFCASE title; a
            // state with no TITLES entry still opens but is titled as the profile.
            val section = intent.getStringExtra(SECTION)?.let { AppFragmentState.valueOf(it) } ?: AppFragmentState.PROFILE_FRAGMENT
            openSection(section, TITLES[section] ?: R.string.PROFILE_SECTION_PROFILE)
        }
    }

    /**
     * The event's languages (UserLanguageViewModel, ResultConsumer kind 22) for [languagesCallback]:
     * the language sheet gets them through TaskDispatcher kind 22, which marks the language kept for the event.
     */
    fun fetchLanguages(languagesCallback: LanguagesCallback) {
        val viewModel = ViewModelProvider(this)[UserLanguageViewModel::class.java]
        // The view model can outlive earlier calls, and LiveData hands a new observer its current
        // value at once, so clearing it first keeps an old list from answering this request.
        viewModel.languages.value = null
        viewModel.languages.observe(this, object : androidx.lifecycle.Observer<com.torritra.models.common.CommonResponse<com.torritra.models.onboarding.Languages>?> {
            override fun onChanged(value: com.torritra.models.common.CommonResponse<com.torritra.models.onboarding.Languages>?) {
                // A null response, a failure or a missing list leaves the observer waiting for the
                // next value.
                val languages = value?.success?.data?.languageList ?: return
                // The observer removes itself after the first list, so each call answers its
                // callback once.
                viewModel.languages.removeObserver(this)
                // The language sheet gets the list in a later turn of the main loop through
                // TaskDispatcher; any other callback gets it right away.
                if (languagesCallback is LanguageTimezoneBottomSheet) {
                    android.os.Handler(android.os.Looper.getMainLooper()).post(app.callback.TaskDispatcher(languages, languagesCallback))
                } else {
                    languagesCallback.onLanguagesLoaded(languages)
                }
            }
        })
        // Fetched only after the observer is attached, so the answer cannot arrive unobserved.
        viewModel.fetchLanguages()
    }

    /** The sections' menu, in the order of PopupItemClickListener's kinds. */
    fun showMenu(): PopupWindow =
        MenuPopup.show(binding.ivMenu, MENU) { popup, kind -> PopupItemClickListener(popup, this, kind) }

    /**
     * The header and divider are made visible on every switch, and the new fragment replaces the
     * shown one in the container.
     */
    private fun openSection(state: AppFragmentState, title: Int) {
        binding.headerLayout.visibility = View.VISIBLE
        binding.headerDivider.visibility = View.VISIBLE
        binding.titleText.setText(title)
        navigator?.showFragment(state, null, false)
    }

    /**
     * Each of these pairs a fragment state with its header title, so both change together.
     */
    fun openProfileSection() = openSection(AppFragmentState.PROFILE_FRAGMENT, R.string.PROFILE_SECTION_PROFILE)
    fun openSettingsSection() = openSection(AppFragmentState.SETTINGS_FRAGMENT, R.string.SETTINGS)
    fun openMeetingsSection() = openSection(AppFragmentState.MEETINGS_FRAGMENT, R.string.PROFILE_SECTION_MEETINGS)
    fun openTimeZoneSection() = openSection(AppFragmentState.LANGUAGE_TIMEZONE, R.string.PROFILE_SECTION_TIME_ZONE)
    fun openNotificationsSection() = openSection(AppFragmentState.NOTIFICATIONS_FRAGMENT, R.string.PROFILE_SECTION_NOTIFICATIONS)
    fun openPrivacySection() = openSection(AppFragmentState.PRIVACY_FRAGMENT, R.string.PROFILE_SECTION_PRIVACY)
    fun openBookmarksSection() = openSection(AppFragmentState.BOOKMARKS_FRAGMENT, R.string.BOOKMARK)

    companion object {
        @JvmField val CLASS_INIT = 0

        /** The section to open first (an AppFragmentState name), else the profile. */
        const val SECTION = "section"

        // Only the sections that can be opened first have a title here; the others fall back to
        // the profile title in onCreate.
        private val TITLES = mapOf(
            AppFragmentState.PROFILE_FRAGMENT to R.string.PROFILE_SECTION_PROFILE,
            AppFragmentState.BRIEFCASE_FRAGMENT to R.string.MY_BRIEFCASE,
            AppFragmentState.BOOKMARKS_FRAGMENT to R.string.BOOKMARK,
            AppFragmentState.TICKET_INVOICES_FRAGMENT to R.string.TICKET_INVOICES,
            AppFragmentState.LANGUAGE_TIMEZONE to R.string.PROFILE_SECTION_TIME_ZONE
        )

        // Eight rows; because the kinds follow this order, moving or inserting an entry shifts the
        // action of every later row.
        private val MENU = intArrayOf(
            R.string.PROFILE_SECTION_PROFILE, R.string.SETTINGS, R.string.PROFILE_SECTION_MEETINGS,
            R.string.PROFILE_SECTION_TIME_ZONE, R.string.PROFILE_SECTION_NOTIFICATIONS,
            R.string.PROFILE_SECTION_PRIVACY, R.string.EXHIBITORS_DASHBOARD_TITLE, R.string.BOOKMARK
        )
    }
}
