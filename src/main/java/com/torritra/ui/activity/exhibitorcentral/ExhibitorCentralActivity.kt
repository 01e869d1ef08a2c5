package com.torritra.ui.activity.exhibitorcentral

import android.os.Bundle
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import com.torritra.models.common.Request
import com.torritra.models.image.UrlListsItem
import io.reactivex.disposables.CompositeDisposable
import oc.UploadListener
import java.io.File
import androidx.lifecycle.ViewModelProvider
import app.databinding.ActivityExhibitorCentralBinding
import app.datetime.AppPrefs
import com.torritra.common.AppFragmentState
import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import com.torritra.wwcca.R
import navigation.MenuPopup
import navigation.NavigationHost
import settings.AppSettings
import ui.callbacks.CheckedChangeListener
import ui.callbacks.ComponentHostBase
import ui.callbacks.PopupMenuClickListener

/**
 * The exhibitor's central screen: the booth dashboard in its container, a menu of the exhibitor's
 * sections, and the 12/24-hour time switch, which is kept per user and sent to the server's web
 * settings.
 */
class ExhibitorCentralActivity : ComponentHostBase<ActivityExhibitorCentralBinding>("ExhibitorCentralActivity") {

    lateinit var binding: ActivityExhibitorCentralBinding
    @JvmField var navigationHost: NavigationHost? = null
    /** The names TaskDispatcher kind 25 reads the screen's navigation and views under; the menu entry last chosen. */
    val fragNavController: NavigationHost? get() = navigationHost
    /** The same, as app.ui.ResponseObserver2 names it. */
    val navigator: NavigationHost? get() = navigationHost
    val exhibitorBinding: ActivityExhibitorCentralBinding? get() = binding
    @JvmField var selectedPosition = 0

    @JvmField
    val profileSectionsViewModel: Lazy<ProfileSectionsViewModel> =
        lazy { ViewModelProvider(this).get(ProfileSectionsViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_exhibitor_central)
        navigationHost = profile.ProfileSections.register(NavigationHost(supportFragmentManager, R.id.fragmentContainer))
        if (savedInstanceState == null) {
            navigationHost?.navigateTo(AppFragmentState.EXHIBITOR_CENTRAL, null, false)
            updateTitle(getString(R.string.EXHIBITORS_DASHBOARD_TITLE))
            intent.getStringExtra(SECTION)?.let { name ->
                showSection(supportFragmentManager.fragmentFactory.instantiate(classLoader, name)
                    .also { it.arguments = intent.getBundleExtra(SECTION_ARGUMENTS) })
            }
        }
        val prefs = AppPrefs.getInstance(applicationContext)
        binding.switchHourFormat.isChecked =
            (prefs?.prefs ?: prefs?.preferences)?.getBoolean("IS_24_HOUR_FORMAT_" + AppSettings.current.getCurrentId(), false) ?: false
        binding.switchHourFormat.setOnCheckedChangeListener(CheckedChangeListener(this))
        binding.toolbar.ivMenu.setOnClickListener { showMenu() }
    }

    /**
     * Uploads [file] (of MIME type [contentType]) for [uploadType] (a MediaUploadType) in two steps,
     * as AppBaseActivity does: a signed URL from the server, then the bytes put to it. [onSuccess]
     * gets the stored file's entry, [onFailure] why it failed; the spinner shows meanwhile when
     * [showProgress].
     */
    fun uploadMedia(
        file: File,
        contentType: String,
        uploadType: String,
        onSuccess: (UrlListsItem) -> Unit,
        onFailure: (String) -> Unit,
        showProgress: Boolean
    ) {
        if (showProgress) showProgress()
        val listener = object : UploadListener {
            override fun onSuccess(urlData: UrlListsItem) = runOnUiThread { hideProgress(); onSuccess(urlData) }
            override fun onFailure(message: String) = runOnUiThread { hideProgress(); onFailure(message) }
        }
        uploads.add(app.feed.AppBaseActivity.uploadSigned(this, file, contentType, uploadType, listener))
    }

    private val uploads = CompositeDisposable()

    override fun onDestroy() {
        uploads.clear()
        super.onDestroy()
    }

    /**
     * Shows one of the booth's sections in place of the dashboard until Back; TaskDispatcher kind 25 titles
     * the toolbar after it.
     */
    fun showSection(section: androidx.fragment.app.Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, section).addToBackStack(null).commit()
        supportFragmentManager.executePendingTransactions()
        if (section is app.ui.BaseFragment) android.os.Handler(mainLooper).post(app.callback.TaskDispatcher(section, ""))
    }

    fun updateTitle(title: String) {
        binding.toolbar.tvTitle.text = title
    }

    /** The exhibitor's sections, in the order of PopupMenuClickListener's kinds. */
    fun showMenu(): PopupWindow =
        MenuPopup.show(binding.toolbar.ivMenu, MENU) { popup, kind -> PopupMenuClickListener(popup, this, kind) }

    companion object {
        @JvmField val DEFAULT_INT = 0

        /** The section (a fragment's class name, with its arguments) to show over the dashboard at the start. */
        const val SECTION = "section"
        const val SECTION_ARGUMENTS = "sectionArguments"

        private val MENU = intArrayOf(
            R.string.EDIT_PROFILE, R.string.MY_BRIEFCASE, R.string.BOOKMARK, R.string.TICKET_INVOICES,
            R.string.SESSION_HISTORY, R.string.SETTINGS, R.string.EXHIBITORS_DASHBOARD_TITLE,
            R.string.LANGUAGE_TIMEZONE_TITLE
        )
    }
}
