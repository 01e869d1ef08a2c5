package com.torritra.ui.activity.profile

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.callback.TaskDispatcher
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.bottomsheet.ProfileEditBottomSheet
import app.bottomsheet.ProfileScreenBottomSheet
import app.databinding.ActivityProfileBinding
import app.datetime.SecurePrefs
import app.profile.NotificationFragment
import com.bumptech.glide.Glide
import com.torritra.common.AppFragmentState
import com.torritra.di.Store
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.onboarding.CoverImage
import com.torritra.models.onboarding.ProfileUpdateRequest
import com.torritra.wwcca.R
import profile.BaseProfileActivity

/**
 * Opened from the home screen's toolbar: the signed-in user's profile (cover image, picture and
 * name), its sections (each opens [ProfileSectionsActivity] there), the profile sheets and, below,
 * the settings with the logout ([NotificationFragment]).
 */
class ProfileActivity : BaseProfileActivity<ViewDataBinding>("ProfileActivity"), ProfileEditBottomSheet.CoverImageListener {
    lateinit var binding: ActivityProfileBinding

    /** The profile settings' view model (TaskDispatcher kind 20 saves a settings change through it). */
    @JvmField val viewModelLazy: Lazy<com.torritra.viewmodels.user.ProfileSettingViewModel> = lazy {
        androidx.lifecycle.ViewModelProvider(this).get(com.torritra.viewmodels.user.ProfileSettingViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile)
        val prefs = SecurePrefs.getInstance(this)
        binding.tvUserName.text = listOf("LoggedInUserFirstName", "LoggedInUserLastName")
            .joinToString(" ") { prefs?.getString(it, "").orEmpty() }.trim()
        showImage(binding.ivProfilePic, prefs?.getString("LoggedInUserProfileThumb", ""), R.drawable.ic_placeholder_avatar)
        showImage(binding.ivCoverImage, prefs?.getString(COVER_IMAGE, ""), R.drawable.ic_placeholder_banner)
        binding.btnChangePassword.setOnClickListener {
            startActivity(Intent(this, com.torritra.ui.activity.forgotpassword.ChangePasswordActivity::class.java))
        }
        binding.btnEditCover.setOnClickListener {
            ProfileEditBottomSheet().also { it.coverImageListener = this }.show(supportFragmentManager, "ProfileEditBottomSheet")
        }
        binding.btnViewProfile.setOnClickListener { ProfileScreenBottomSheet().show(supportFragmentManager, "ProfileScreenBottomSheet") }
        binding.btnProfileSection.setOnClickListener { openSection(AppFragmentState.PROFILE_FRAGMENT) }
        binding.btnBriefcase.setOnClickListener { openSection(AppFragmentState.BRIEFCASE_FRAGMENT) }
        binding.btnBookmarks.setOnClickListener { openSection(AppFragmentState.BOOKMARKS_FRAGMENT) }
        binding.btnTicketInvoices.setOnClickListener { openSection(AppFragmentState.TICKET_INVOICES_FRAGMENT) }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, NotificationFragment()).commit()
        }
    }

    private fun openSection(section: AppFragmentState) =
        startActivity(Intent(this, ProfileSectionsActivity::class.java).putExtra(ProfileSectionsActivity.SECTION, section.name))

    private fun showImage(view: android.widget.ImageView, name: String?, placeholder: Int) {
        if (!name.isNullOrEmpty()) {
            view.tag = name
            Glide.with(this).load(if (name.contains("://")) name else Store.mediaBaseUrl + name)
                .placeholder(placeholder).error(placeholder).into(view)
        }
    }

    /** The user picked a cover image in the sheet: the profile update is sent (TaskDispatcher kind 20). */
    fun saveCoverImage(coverImage: String) {
        val prefs = SecurePrefs.getInstance(this)
        val update = ProfileUpdateRequest(
            firstName = prefs?.getString("LoggedInUserFirstName", ""),
            lastName = prefs?.getString("LoggedInUserLastName", ""),
            coverImage = coverImage
        )
        Handler(Looper.getMainLooper()).post(TaskDispatcher(this, Request(Payload(update))))
    }

    /** The server has the new cover image (ResponseObserver kind 7): it is kept and shown. */
    override fun onCoverImageUpdated(coverImage: CoverImage) {
        SecurePrefs.getInstance(this)?.putString(COVER_IMAGE, coverImage.coverImage ?: "")
        showImage(binding.ivCoverImage, coverImage.coverImage, R.drawable.ic_placeholder_banner)
    }

    /**
     * Signs the user out on this device (the settings screen's logout, ResponseObserver kind 9):
     * the access token and the signed-in user's details (with the stored sign-in answer) are cleared.
     */
    fun logout() {
        val prefs = SecurePrefs.getInstance(this) ?: return
        for (key in listOf("AccessToken", "AccessToken_", "LoggedInUserData", "LoggedInUserFirstName", "LoggedInUserLastName",
                "LoggedInUserProfileThumb", "LoggedInUSerMongoId", COVER_IMAGE)) {
            prefs.putString(key, "")
        }
        prefs.putBoolean("IsLoggedIn", false)
    }

    companion object {
        const val COVER_IMAGE = "LoggedInUserCoverImage"
    }
}
