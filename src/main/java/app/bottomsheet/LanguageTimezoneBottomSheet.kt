/*
 * Shows a bottom sheet where the user picks an app language, which is either applied directly or
 * handed to a listener. onCreate stores the caller name from the arguments in the shared companion
 * field. onCreateDialog builds and styles the view, then, depending on that caller, asks the
 * hosting activity for languages or takes them from the login activity's state response. Lists
 * arrive through onLanguagesLoaded, which swaps the shimmer placeholder for a LanguageSelector
 * adapter, and clicks then move between the select and list layouts, apply the chosen language or
 * pass the adapter's selection to listener.
 */
package app.bottomsheet

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.adapters.LanguageSelector
import app.base.BaseBindingActivity
import app.databinding.LanguageTimezoneSheetBinding
import app.datetime.AppPrefs
import app.datetime.UiUtils
import graphics.ShapeDrawableFactory
import app.listeners.LanguageSelectionListener
import app.listeners.LanguagesCallback
import app.profile.ProfileFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.di.Store
import com.torritra.models.onboarding.Language
import com.torritra.ui.activity.login.LoginActivity
import com.torritra.ui.activity.profile.ProfileSectionsActivity
import com.torritra.wwcca.R
import theme.ThemeColorHelper

/**
 * Acts as its own click handler for all five buttons and as the LanguagesCallback that host
 * activities call back with the loaded list.
 */
class LanguageTimezoneBottomSheet : BottomSheetDialogFragment() , View.OnClickListener, LanguagesCallback {
    /**
     * The lateinit fields are set in onCreateDialog, so onClick and onLanguagesLoaded must only
     * run after the dialog exists.
     */
    lateinit var bottomSheet: BottomSheetDialog
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    lateinit var binding: LanguageTimezoneSheetBinding
    lateinit var contextToPass: Context
    lateinit var activityToPass: Activity
    /**
     * Holds the last loaded list. onLanguagesLoaded clears and refills this same list object
     * rather than replacing it.
     */
    var languages: ArrayList<Language?> = arrayListOf()
    var selector: LanguageSelector? = null
    /**
     * Set only by the Next button when the sheet was opened from neither the profile nor login
     * screen, and read by Save; it stays null until then.
     */
    var selectedLanguage : Language ?= null
    var listener: LanguageSelectionListener ?= null
    /** The names TaskDispatcher kind 22 (the languages' loader) reads the list, views, host and adapter under. */
    @Suppress("UNCHECKED_CAST")
    val languageList: ArrayList<Language> get() = languages as ArrayList<Language>
    val layoutBottomSheetBinding: LanguageTimezoneSheetBinding get() = binding
    val parentActivity: Activity get() = activityToPass
    /**
     * Delegates to selector, so reading or assigning languageAdapter reads or assigns selector
     * itself.
     */
    var languageAdapter: LanguageSelector? by this::selector


    companion object {
        val TAG = LanguageTimezoneBottomSheet::class.java.simpleName
        /**
         * Companion state is shared by every instance, so each onCreate overwrites the value left
         * by an earlier sheet.
         */
        var cameFrom = ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument gives an empty string, which matches neither caller branch below, so
        // no languages are loaded when the dialog is built.
        cameFrom = arguments?.getString("camefrom") ?: ""
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The Material fragment's default dialog is a BottomSheetDialog, so this cast holds as
        // long as onCreateDialog is not overridden further up.
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheet.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.language_timezone_bottom_sheet_layout,
            null,
            false
        )
        bottomSheet.setContentView(binding.root)
        activityToPass = requireActivity()
        contextToPass = requireContext()
        // The behavior belongs to the container that setContentView placed the root in, so this
        // must come after setContentView, when root has a parent.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.root.parent as View)
        val bottomNotch = resources.getDimension(R.dimen._10dp).toInt()
        with(binding.relNotch) {
            layoutParams = (layoutParams as ViewGroup.LayoutParams).apply {
                height = bottomNotch
            }
            // Setting the peek height to the full screen height means the collapsed state already
            // shows the whole sheet instead of a partial strip.
            bottomSheetBehavior.setPeekHeight(context.resources.displayMetrics.heightPixels)
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
        }
        binding.languageInput.setOnClickListener(this)
        binding.timezoneTab.setOnClickListener(this)
        binding.nextButton.setOnClickListener(this)
        binding.saveButton.setOnClickListener(this)
        binding.cancelButton.setOnClickListener(this)
        binding.searchInput.addTextChangedListener(SearchTextWatcher(this))
        // Create the preferences wrapper once, named after the theme and store identifier
        if (AppPrefs.instance == null) {
            AppPrefs.instance = AppPrefs()
            AppPrefs.instance?.prefs =
                contextToPass.getSharedPreferences(
                    "TORRITRA_APP_" + contextToPass.getString(R.string.TORRITRA_THEME) + '_' + Store.eventType,
                    Context.MODE_PRIVATE,
                )
        }
        // An unset preference yields the empty default, leaving the language field blank.
        val appLanguage = AppPrefs.instance?.getString("AppLanguage_", "")
        binding.shimmerView.setDemoLayoutReference(R.layout.item_language_layout_shimmer)
        // The shimmer placeholder stays visible until onLanguagesLoaded hides it, roughly 200 ms
        // after a list arrives.
        binding.shimmerView.showShimmerAdapter()
        binding.languageInput.setText(appLanguage)
        val colorHelper = ThemeColorHelper.instance
        val primaryColor = colorHelper.resolveColorOrDefault(requireContext(),getString(R.string.PRIMARY_COLOR))
        val primaryColorFaded = colorHelper.resolveColorOrDefault(requireContext(),getString(R.string.PRIMARY_FONT_COLOR),50)
        // Cancel gets the primary colour fill with a stroke in the primary font colour resolved
        // with an extra argument of 50; Next and Save below use the accent colour for both fill
        // and stroke.
        binding.cancelButton.background = ShapeDrawableFactory.create(
            solidColor = primaryColor,
            cornerRadius = contextToPass.resources.getDimension(R.dimen._100sdp),
            strokeWidth = contextToPass.resources.getDimension(R.dimen._1sdp).toInt(),
            strokeColor = primaryColorFaded,
            0
        )
        binding.nextButton.background = ShapeDrawableFactory.create(
            solidColor = colorHelper.resolveColorOrDefault(requireContext(),getString(R.string.ACCENT_COLOR)),
            cornerRadius = contextToPass.resources.getDimension(R.dimen._100sdp),
            strokeWidth = contextToPass.resources.getDimension(R.dimen._1sdp).toInt(),
            strokeColor = colorHelper.resolveColorOrDefault(requireContext(),getString(R.string.ACCENT_COLOR)),
            0
        )
        binding.saveButton.background = ShapeDrawableFactory.create(
            solidColor = colorHelper.resolveColorOrDefault(requireContext(),getString(R.string.ACCENT_COLOR)),
            cornerRadius = contextToPass.resources.getDimension(R.dimen._100sdp),
            strokeWidth = contextToPass.resources.getDimension(R.dimen._1sdp).toInt(),
            strokeColor = colorHelper.resolveColorOrDefault(requireContext(),getString(R.string.ACCENT_COLOR)),
            0
        )


        // The caller name picks how the list is obtained: the profile host loads languages
        // asynchronously and calls back, while the login host already holds them in its state
        // response.
        when {
            cameFrom == ProfileFragment::class.java.simpleName -> {
                binding.selectLayout.visibility =View.GONE
                binding.listLayout.visibility = View.VISIBLE
                binding.titleText.text = getString(R.string.LANGUAGES)
                if(activityToPass is ProfileSectionsActivity)(activityToPass as ProfileSectionsActivity).fetchLanguages(languagesCallback = this)
            }
            cameFrom == LoginActivity::class.java.simpleName -> {
                binding.selectLayout.visibility =View.GONE
                binding.listLayout.visibility = View.VISIBLE
                binding.titleText.text = getString(R.string.LANGUAGES)
                if(activityToPass is BaseBindingActivity){
                    val loginActivity  = activityToPass as BaseBindingActivity
                    with(ArrayList<Language?>()){
                        // When supportedLanguages is null, the run branch adds nothing, so
                        // onLanguagesLoaded gets an empty list and the recycler ends up with an
                        // empty adapter.
                        loginActivity.stateCallResponse?.supportedLanguages?.let {
                            addAll(it)
                        }?: run {
                            addAll(arrayListOf<Language?>())
                        }
                        onLanguagesLoaded(this)
                    }

                }
            }
        }

        return bottomSheet
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.cancelButton.id -> {
                bottomSheet.dismiss()
            }
            binding.saveButton.id -> {
                // Save only applies a language chosen earlier through Next; with none chosen the
                // sheet stays open and shows a prompt instead.
                selectedLanguage ?.let {
                    UiUtils.instance.applyLanguage(requireContext(),it)
                    bottomSheet.dismiss()
                }?: run{
                    UiUtils.instance.showMessage(requireActivity(), null, getString(R.string.SELECT_LANGUAGE_MSG))
                }
            }
            // Tapping the language field opens the list and asks the host for languages, with this
            // sheet as the callback, so the result arrives in onLanguagesLoaded.
            binding.languageInput.id -> {
                binding.selectLayout.visibility =View.GONE
                binding.listLayout.visibility = View.VISIBLE
                binding.titleText.text = getString(R.string.LANGUAGES)
                (activityToPass as LoginActivity).fetchUserLanguages(
                    languagesCallback = this
                )
            }
            // The timezone tab only switches to the list layout and retitles it; it starts no
            // loading, so the recycler keeps whatever adapter it already has.
            binding.timezoneTab.id -> {
                binding.selectLayout.visibility =View.GONE
                binding.listLayout.visibility = View.VISIBLE
                binding.titleText.text = getString(R.string.TIMEZONE)
            }

            binding.nextButton.id -> {
                when{
                    // For these callers the adapter's current selection, possibly null, goes
                    // straight to the listener, and the sheet closes without touching
                    // selectedLanguage.
                    cameFrom == ProfileFragment::class.java.simpleName || cameFrom == LoginActivity::class.java.simpleName ->{
                        listener?.onLanguageSelected(selector?.getSelectedLanguage())
                        bottomSheet.dismiss()
                    }
                    else ->{
                        // Other callers return to the select layout and keep the selection for
                        // Save, showing its name in the language field.
                        binding.selectLayout.visibility =View.VISIBLE
                        binding.listLayout.visibility = View.GONE
                        binding.titleText.text = getString(R.string.SELECT_LANGUAGE)
                        selector ?.let {
                            selectedLanguage = it.getSelectedLanguage()
                            binding.languageInput.setText(selectedLanguage?.name)
                        }
                    }
                }

            }
        }
    }

    override fun onLanguagesLoaded(languages: ArrayList<Language?>) {
        this.languages.apply {
            // Posting to the main looper keeps the view updates on the UI thread whichever thread
            // calls back, and the 200 ms delay keeps the shimmer on screen briefly first.
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    binding.shimmerView.visibility = View.GONE
                    this@LanguageTimezoneBottomSheet.languages.apply {
                        clear()
                        addAll(languages)
                    }
                    // The new adapter is built from the argument list, not from the field refilled
                    // above, so later changes to the field do not reach it. For example, a
                    // callback with three languages yields a three-row adapter after the delay.
                    selector = LanguageSelector(languages).apply {
                        binding.languageRecycler.adapter = this
                    }
                }, 200
            )
        }
    }

}
