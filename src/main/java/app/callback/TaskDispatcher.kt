/*
 * Runs one of several unrelated UI actions from a single Runnable. Each constructor stores a task
 * number in kind and its two inputs in target and extra, and run() switches on kind, casts the
 * inputs back and does the work. The actions cover main tab selection, profile settings updates,
 * image and language choice in bottom sheets, meeting date selection, contest and exhibitor
 * toolbars, search paging and brochure uploads. Only the meeting date task schedules more work: it
 * posts a second instance to the main looper, and that instance shares one Ref.IntRef with it so
 * the click on a date comes after the list has scrolled.
 */
package app.callback

import app.adapters.LanguageSelector
import android.app.job.JobParameters
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.SurfaceTexture
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.util.Log
import android.view.Surface
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import androidx.recyclerview.widget.LinearLayoutManager
import bottomsheet.ImageSelectionBottomSheet
import app.bottomsheet.LanguageTimezoneBottomSheet
import bottomsheet.MeetingSlotsBottomSheet
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlaybackException
import com.torritra.di.Store
import com.torritra.enumeration.MediaUploadType
import com.torritra.models.MeetingDates
import com.torritra.models.TabsModel
import com.torritra.models.common.Request
import com.torritra.models.image.UrlListsItem
import com.torritra.models.onboarding.Language
import com.torritra.models.virtualBooth.ProductFilesModel
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.ui.activity.exhibitorcentral.ExhibitorCentralActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.profile.ProfileActivity
import com.torritra.ui.activity.scan_lead.ScanLeadActivity
import com.torritra.viewmodels.user.ProfileSettingViewModel
import com.torritra.wwcca.R
import config.EventConfig
import contest.ContestDetailFragment
import contest.ContestEntryFragment
import contest.ContestInfoFragment
import contest.ContestMediaFragment
import contest.ContestSubmitFragment
import databinding.ActivityMainBinding
import exhibitor.AddProductFragment
import exhibitor.BannerImagesFragment
import exhibitor.BoothFragment
import exhibitor.BrochureUploadFailureListener
import exhibitor.BrochureUploadListener
import exhibitor.CustomCtaFragment
import app.ui.EventFragment
import exhibitor.ExhibitorInformationFragment
import exhibitor.ProductFragment
import exhibitor.SocialLinksFragment
import app.ui.BaseFragment
import app.ui.FragmentComponent
import fragments.LoungeFragment
import java.io.File
import java.util.Date
import kotlin.jvm.internal.Ref
import settings.ProfileSettingsFragment
import utils.AppPreferences
import app.datetime.DateUtils
import utils.ThemePreferences
import utils.ViewUtils

/** Runs one of several deferred tasks; [kind] selects the task, [target] and [extra] hold its inputs. */
class TaskDispatcher : Runnable {

    /**
     * Only the constructors set kind. Each fixes how run() casts target and extra, so a constructor's
     * number and its branch in run() must change together.
     */
    @JvmField
    val kind: Int

    /**
     * target holds the first input of the selected task.
     */
    @JvmField
    val target: Any

    /**
     * extra holds the second input. It is nullable because some tasks accept a null, such as the
     * Context and Editable constructors.
     */
    @JvmField
    val extra: Any?

    constructor(tabsModel: TabsModel, mainActivity: MainActivity) {
        // Kind 19 loads the tab's icon into the main layout's tab icon view and then opens the
        // screen named by the tab.
        kind = 19; target = tabsModel; extra = mainActivity
    }

    constructor(profileActivity: ProfileActivity, request: Request<*>) {
        kind = 20; target = profileActivity; extra = request
    }

    constructor(sheet: ImageSelectionBottomSheet, urlData: UrlListsItem) {
        kind = 21; target = sheet; extra = urlData
    }

    /**
     * The list arrives star-projected, and run() casts it unchecked to ArrayList<Language>. An
     * element that is not a Language only fails later, when it is read as one.
     */
    constructor(languages: ArrayList<*>, languageTimezoneBottomSheet: LanguageTimezoneBottomSheet) {
        kind = 22; target = languages; extra = languageTimezoneBottomSheet
    }

    constructor(meetingSlotsBottomSheet: MeetingSlotsBottomSheet, dates: List<MeetingDates>) {
        kind = 23; target = meetingSlotsBottomSheet; extra = dates
    }

    /**
     * Kind 23 builds this instance itself and passes in the IntRef it filled. The posted task
     * reads position.element when it runs, not when it is created.
     */
    constructor(meetingSlotsBottomSheet: MeetingSlotsBottomSheet, position: Ref.IntRef) {
        kind = 24; target = meetingSlotsBottomSheet; extra = position
    }

    constructor(fragment: BaseFragment, title: String) {
        kind = 25; target = fragment; extra = title
    }

    constructor(fragment: FragmentComponent, text: Editable?) {
        kind = 26; target = fragment; extra = text
    }

    constructor(fragment: EventFragment, filePath: Ref.ObjectRef<*>) {
        kind = 27; target = fragment; extra = filePath
    }

    constructor(fragment: EventFragment, productFile: ProductFilesModel) {
        kind = 28; target = fragment; extra = productFile
    }

    constructor(fragment: ProfileSettingsFragment, request: Request<*>) {
        kind = 29; target = fragment; extra = request
    }

    override fun run() {
        // The constructors only produce 19 to 29, so the else branch runs only for 29. If a kind
        // is paired with the wrong inputs, the casts below throw ClassCastException.
        when (kind) {
            19 -> {
                val tabsModel = target as TabsModel
                val mainActivity = extra as MainActivity
                // The resource icon is used when it is nonzero or when there is no SVG. For
                // example, icon 0 with SVG "a.svg" takes the SVG branch, while icon 5 always takes
                // the resource branch. The white tint is applied afterwards in either case.
                if (tabsModel.getIcon() != 0 || tabsModel.getIconSvg().isNullOrEmpty()) {
                    Glide.with(mainActivity).load(tabsModel.getIcon())
                        .into((mainActivity.binding as ActivityMainBinding).layoutTab.ivTabIcon)
                } else {
                    Glide.with(mainActivity).load(mainActivity.loadSvgDrawable(tabsModel.getIconSvg()))
                        .into((mainActivity.binding as ActivityMainBinding).layoutTab.ivTabIcon)
                }
                (mainActivity.binding as ActivityMainBinding).layoutTab.ivTabIcon
                    .setColorFilter(ContextCompat.getColor(mainActivity, R.color.white))
                // Names are matched exactly and case-sensitively. A name not listed here only
                // updates the icon and opens nothing.
                when (tabsModel.getTabOrignalName()) {
                    "LOUNGE" -> {
                        val simpleName = MainActivity::class.simpleName
                        // A new lounge fragment is built on every selection and stored on the
                        // activity before it is loaded, so the activity field always refers to the
                        // one shown. A null simple name becomes an empty string.
                        mainActivity.loungeFragment = LoungeFragment.newInstance(1, simpleName ?: "")
                        mainActivity.loadFragment(mainActivity.loungeFragment)
                    }
                    "PEOPLE" -> mainActivity.loadFragment(mainActivity.peopleFragment)
                    "RECEPTION" -> mainActivity.loadFragment(mainActivity.receptionFragment)
                    "Embed Your App" -> mainActivity.openEmbedApp(tabsModel)
                    "MEETINGS" -> mainActivity.loadFragment(mainActivity.meetingsFragment)
                    "ROOMS" -> mainActivity.loadFragment(mainActivity.roomsFragment)
                    "LEADERBOARD" -> mainActivity.loadFragment(mainActivity.leaderboardFragment)
                    "VIRTUAL_BOOTH" -> mainActivity.loadFragment(mainActivity.virtualBoothFragment)
                    "HAPPENING_NOW" -> mainActivity.loadFragment(mainActivity.happeningNowFragment)
                    "SCAN_LEADS" -> mainActivity.startActivity(Intent(mainActivity, ScanLeadActivity::class.java))
                    "EVENT_FEED" -> mainActivity.loadFragment(mainActivity.eventFeedFragment)
                    "AGENDA" -> mainActivity.loadFragment(mainActivity.agendaFragment)
                    "ENGAGE" -> mainActivity.loadFragment(mainActivity.engageFragment)
                }
            }
            20 -> {
                // Kind 20 hands the request to the activity's lazily obtained view model, which is
                // cast to ProfileSettingViewModel.
                val profileActivity = target as ProfileActivity
                val request = extra as Request<*>
                (profileActivity.viewModelLazy.value as ProfileSettingViewModel).updateSettings(request)
            }
            21 -> {
                val sheet = target as ImageSelectionBottomSheet
                val urlData = extra as UrlListsItem
                // A null file name is stored as an empty string. Both fields are assigned before
                // applySelection() is called.
                sheet.selectedFileName = urlData.getFileName() ?: ""
                sheet.selectionType = "CUSTOM"
                sheet.applySelection()
            }
            22 -> {
                @Suppress("UNCHECKED_CAST")
                val languages = target as ArrayList<Language>
                val languageTimezoneBottomSheet = extra as LanguageTimezoneBottomSheet
                // With an empty result, the sheet's list, the shimmer and the adapter are all left
                // as they were.
                if (languages.isNotEmpty()) {
                    // The list is refilled in place, so the sheet keeps the same list object. The
                    // new adapter below is given that object.
                    languageTimezoneBottomSheet.languageList.clear()
                    languageTimezoneBottomSheet.languageList.addAll(languages)
                    val binding = languageTimezoneBottomSheet.layoutBottomSheetBinding
                    binding.rvLanguages.hideShimmerAdapter()
                    val list = languageTimezoneBottomSheet.languageList
                    val context = languageTimezoneBottomSheet.contextToPass
                    // ThemePreferences is created lazily. Its file name is "TORRITRA_APP_" + theme
                    // name + "_" + Store.eventType, and mode 0 keeps it private.
                    if (ThemePreferences.instance == null) {
                        ThemePreferences.instance = ThemePreferences()
                        val prefs = ThemePreferences.instance
                        prefs?.let {
                            val name = context.getString(R.string.TORRITRA_THEME)
                            val suffix = Store.eventType
                            it.sharedPreferences = context.getSharedPreferences("TORRITRA_APP_" + name + "_" + suffix, 0)
                        }
                    }
                    // The key is "AppLanguageId_" plus the event id, so the saved language is per
                    // event. A missing key reads as "".
                    val savedLanguageId = ThemePreferences.instance
                        ?.getString("AppLanguageId_" + EventConfig.eventId(), "")
                    // Marks each language by comparing its id with the saved id, ignoring case,
                    // and clears the flag on all the others. For example, with saved "en" and ids
                    // ["EN", "fr"], only the first is selected. Several entries can be selected if
                    // ids repeat.
                    val size = list.size
                    if (size > 0) {
                        var index = 0
                        while (true) {
                            val next = index + 1
                            list[index].isSelected = list[index].id.equals(savedLanguageId, ignoreCase = true)
                            if (next >= size) break
                            index = next
                        }
                    }
                    val activity = languageTimezoneBottomSheet.parentActivity
                    val context2 = languageTimezoneBottomSheet.contextToPass
                    // The adapter is rebuilt on every run, with the sheet's parent activity and
                    // context.
                    languageTimezoneBottomSheet.languageAdapter = LanguageSelector(list, activity, context2)
                    val binding2 = languageTimezoneBottomSheet.layoutBottomSheetBinding
                    val rv = binding2.rvLanguages
                    // The layout manager is set before the adapter so the list has a layout when
                    // the adapter is attached.
                    rv.setLayoutManager(
                        LinearLayoutManager(languageTimezoneBottomSheet.contextToPass, LinearLayoutManager.VERTICAL, false)
                    )
                    val binding3 = languageTimezoneBottomSheet.layoutBottomSheetBinding
                    binding3.rvLanguages.setAdapter(languageTimezoneBottomSheet.languageAdapter)
                }
            }
            23 -> {
                // Kind 23 picks which date to select in the meeting sheet, based on the quick
                // slot's start time.
                val meetingSlotsBottomSheet = target as MeetingSlotsBottomSheet
                @Suppress("UNCHECKED_CAST")
                val dates = extra as List<MeetingDates>
                val quickSlotsItem = meetingSlotsBottomSheet.quickSlotsItem
                // Without a quick slot, or with a blank start or end time, control skips to the
                // plain click on the first date at the end of this branch.
                if (quickSlotsItem != null &&
                    !quickSlotsItem.getMeetingStartTimeMilli().isNullOrEmpty() &&
                    !quickSlotsItem.getMeetingEndTimeMilli().isNullOrEmpty()
                ) {
                    val isToday = DateUtils.isToday(
                        quickSlotsItem.getMeetingStartTimeMilli(),
                        meetingSlotsBottomSheet.requireContext()
                    )
                    // A meeting that starts today selects the first date, and only when the
                    // adapter has at least one item. Then the branch returns.
                    if (isToday) {
                        val b = meetingSlotsBottomSheet.layoutBottomSheetBinding
                        if (b.rvDates.adapter != null) {
                            val b2 = meetingSlotsBottomSheet.layoutBottomSheetBinding
                            // The adapter was just checked for null, so the non-null assertion
                            // holds here.
                            val itemCount = b2.rvDates.adapter?.itemCount!!
                            if (itemCount > 0) {
                                val b3 = meetingSlotsBottomSheet.layoutBottomSheetBinding
                                b3.rvDates.findViewHolderForAdapterPosition(0)?.itemView?.performClick()
                            }
                        }
                        return
                    }
                    val day = DateUtils.getDayLabel(
                        meetingSlotsBottomSheet.requireContext(),
                        quickSlotsItem.getMeetingStartTimeMilli()
                    )
                    // IntRef starts at 0, so when neither branch below sets it, the first date is
                    // used.
                    val position = Ref.IntRef()
                    // The localized day label is compared with the TOMORROW string resource, which
                    // puts tomorrow at index 1.
                    if (day == meetingSlotsBottomSheet.resources.getString(R.string.TOMORROW)) {
                        // Tomorrow's position is recorded and used for the scroll and click below.
                        position.element = 1
                    } else if (dates.isNotEmpty()) {
                        // Only a date that is the single open-slot match for the meeting's day is selected
                        val slot = dates.singleOrNull { item ->
                            item.getMeetingOpenSlotsDate() != null &&
                                    item.getMeetingOpenSlotsDate()?.getDate() != null &&
                                    DateUtils.formatDate(
                                        item.getMeetingOpenSlotsDate()?.getDate()!!,
                                        meetingSlotsBottomSheet.requireContext()
                                    ).equals(
                                        DateUtils.formatDate(
                                            Date(quickSlotsItem.getMeetingStartTimeMilli()!!.toLong()),
                                            meetingSlotsBottomSheet.requireContext()
                                        )
                                    ) &&
                                    DateUtils.formatFullDate(
                                        item.getMeetingOpenSlotsDate()?.getDate()!!,
                                        meetingSlotsBottomSheet.requireContext()
                                    ).equals(
                                        DateUtils.formatFullDate(
                                            Date(quickSlotsItem.getMeetingStartTimeMilli()!!.toLong()),
                                            meetingSlotsBottomSheet.requireContext()
                                        )
                                    )
                        }
                        // singleOrNull returns null when no date matches or when more than one
                        // does, both by short and full formatted date, so position stays 0. A
                        // start time that is not a whole number makes toLong throw
                        // NumberFormatException inside the lambda.
                        if (slot != null) {
                            position.element = dates.indexOf(slot)
                        }
                    }
                    val b = meetingSlotsBottomSheet.layoutBottomSheetBinding
                    if (b.rvDates.adapter != null) {
                        val b2 = meetingSlotsBottomSheet.layoutBottomSheetBinding
                        val intValue = b2.rvDates.adapter?.itemCount!!
                        val slotIndex = position.element
                        // Scrolls and clicks only when the position is within the adapter. For
                        // example, 5 items and a match at 3 scrolls to 3, then clicks after 250
                        // ms; a match at 5 does neither.
                        if (intValue > slotIndex) {
                            val b3 = meetingSlotsBottomSheet.layoutBottomSheetBinding
                            b3.rvDates.scrollToPosition(slotIndex)
                            val delay = if (position.element > 1) 250L else 0L
                            // findViewHolderForAdapterPosition only finds rows that have been laid
                            // out, so the click is posted after the scroll. Positions 0 and 1 post
                            // with no delay but still run after the current main-thread message.
                            Handler(Looper.getMainLooper()).postDelayed(
                                TaskDispatcher(meetingSlotsBottomSheet, position),
                                delay
                            )
                        }
                    }
                    return
                }
                // This is the fallback for a missing quick slot or blank times. If row 0 has no
                // view holder yet, nothing is clicked.
                val b = meetingSlotsBottomSheet.layoutBottomSheetBinding
                b.rvDates.findViewHolderForAdapterPosition(0)?.itemView?.performClick()
            }
            // Kind 24 is the task posted by kind 23. It clicks whatever row the shared position
            // holds when it runs.
            24 -> {
                val meetingSlotsBottomSheet = target as MeetingSlotsBottomSheet
                val position = extra as Ref.IntRef
                val b = meetingSlotsBottomSheet.layoutBottomSheetBinding
                // findViewHolderForAdapterPosition may return nothing for the position, in which case no click happens.
                b.rvDates.findViewHolderForAdapterPosition(position.element)?.itemView?.performClick()
            }
            25 -> setUpToolbar()
            // Kind 26 resets both page counters to 1 before searching, so results restart from the
            // first page. A null Editable gives the text "null" through Kotlin's nullable
            // toString.
            26 -> {
                val fragment = target as FragmentComponent
                val text = extra as Editable?
                fragment.currentPage = 1
                fragment.pageNumber = 1
                fragment.search(text.toString())
            }
            27 -> {
                val fragment = target as EventFragment
                val filePath = extra as Ref.ObjectRef<*>
                // The element must be a non-null String; anything else makes the cast throw.
                val path = (filePath.element as String).toString()
                // Only the last path segment is kept. For example, "/docs/a/plan.ppt" gives
                // "plan.ppt".
                fragment.brochureFileName = File(path).getName()
                val mediaType = MediaUploadType.BROCHURE.toString()
                val activity = fragment.hostActivity as ExhibitorCentralActivity
                // The host activity must be an ExhibitorCentralActivity. The listeners are built
                // around this fragment, so the upload's outcome is reported back to it.
                activity.uploadMedia(
                    File(path),
                    "application/vnd.ms-powerpoint",
                    mediaType,
                    BrochureUploadListener(fragment),
                    BrochureUploadFailureListener(fragment),
                    true
                )
            }
            28 -> {
                val fragment = target as EventFragment
                val file = extra as ProductFilesModel
                // Disables the upload button, then overwrites the last brochure entry with the
                // uploaded file and refreshes only that row. The list needs at least one entry;
                // when it is empty the index is -1 and the assignment throws.
                fragment.fragmentBinding.btnUpload.isEnabled = false
                fragment.brochureFiles[fragment.brochureFiles.size - 1] = file
                fragment.brochureAdapter?.notifyItemChanged(fragment.brochureFiles.size - 1)
            }
            else -> {
                val fragment = target as ProfileSettingsFragment
                val request = extra as Request<*>
                // Kind 29 passes the request to the fragment's own view model.
                fragment.viewModel.updateSettings(request)
            }
        }
    }

    /** Sets up the host activity's toolbar for the fragment it currently shows. */
    private fun setUpToolbar() {
        val fragment = target as BaseFragment
        val title = extra as String
        // A null navController makes every type check below false, which leads to the fallback
        // branch.
        if (fragment.activity is ContestNavigationActivity) {
            val activity = fragment.activity as ContestNavigationActivity
            when {
                // Branches are tried in order, and the first fragment type that matches decides
                // the toolbar.
                activity.navController?.currentFragment() is ContestEntryFragment -> {
                    activity.contestBinding?.toolbarContainer?.visibility = View.VISIBLE
                    activity.contestBinding?.ivInfo?.visibility = View.GONE
                    activity.contestBinding?.tvTitle?.visibility = View.GONE
                    activity.contestBinding?.btnAction?.visibility = View.GONE
                    activity.contestBinding?.ivBack?.setImageResource(R.drawable.ic_close)
                    activity.contestBinding?.ivInfo?.setImageResource(R.drawable.ic_toolbar_info)
                    activity.contestBinding?.ivInfo?.rotation = 0.0f
                    activity.contestBinding?.tvTitle?.alpha = 1.0f
                }
                activity.navController?.currentFragment() is ContestDetailFragment -> {
                    activity.contestBinding?.toolbarContainer?.visibility = View.VISIBLE
                    activity.contestBinding?.ivInfo?.visibility = View.VISIBLE
                    activity.contestBinding?.tvTitle?.visibility = View.VISIBLE
                    activity.contestBinding?.btnAction?.visibility = View.GONE
                    activity.contestBinding?.ivInfo?.setImageResource(R.drawable.ic_more_vert)
                    activity.contestBinding?.ivInfo?.rotation = 90.0f
                    activity.contestBinding?.tvTitle?.alpha = 0.0f
                    activity.contestBinding?.btnAction?.visibility = View.GONE
                }
                activity.navController?.currentFragment() is ContestSubmitFragment -> {
                    activity.contestBinding?.toolbarContainer?.visibility = View.VISIBLE
                    activity.contestBinding?.ivInfo?.visibility = View.GONE
                    activity.contestBinding?.tvTitle?.visibility = View.GONE
                    activity.contestBinding?.ivBack?.setImageResource(R.drawable.ic_close)
                    activity.contestBinding?.btnAction?.visibility = View.VISIBLE
                    ViewUtils.styleProgressButton(activity, activity.contestBinding?.btnAction!!, true)
                }
                // Hides the toolbar and forces landscape for media.
                activity.navController?.currentFragment() is ContestMediaFragment -> {
                    activity.contestBinding?.toolbarContainer?.visibility = View.GONE
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    activity.contestBinding?.tvTitle?.visibility = View.GONE
                    activity.contestBinding?.btnAction?.visibility = View.GONE
                }
                activity.navController?.currentFragment() is ContestInfoFragment -> {
                    activity.contestBinding?.toolbarContainer?.visibility = View.VISIBLE
                    activity.contestBinding?.tvTitle?.visibility = View.VISIBLE
                    activity.contestBinding?.ivBack?.setImageResource(R.drawable.ic_back_toolbar)
                    activity.contestBinding?.btnAction?.visibility = View.GONE
                    activity.contestBinding?.tvTitle?.text = title
                    activity.contestBinding?.ivBack?.setImageResource(R.drawable.ic_back_toolbar)
                    activity.contestBinding?.ivInfo?.rotation = 0.0f
                    activity.contestBinding?.ivInfo?.setImageResource(R.drawable.ic_toolbar_info)
                    activity.contestBinding?.ivInfo?.visibility = View.VISIBLE
                }
                else -> {
                    // Only this fallback sets portrait, so it is what undoes the landscape set for
                    // media; the entry, detail, submit and info branches leave orientation as it
                    // was.
                    activity.contestBinding?.toolbarContainer?.visibility = View.VISIBLE
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    activity.contestBinding?.ivInfo?.visibility = View.VISIBLE
                    activity.contestBinding?.tvTitle?.visibility = View.VISIBLE
                    activity.contestBinding?.tvTitle?.text = title
                    activity.contestBinding?.ivInfo?.rotation = 0.0f
                    activity.contestBinding?.ivInfo?.setImageResource(R.drawable.ic_toolbar_info)
                    activity.contestBinding?.ivBack?.setImageResource(R.drawable.ic_back_toolbar)
                    activity.contestBinding?.tvTitle?.alpha = 1.0f
                    activity.contestBinding?.btnAction?.visibility = View.GONE
                }
            }
        }
        // This check is independent of the contest one, so either activity type gets its own
        // toolbar handling.
        if (fragment.activity is ExhibitorCentralActivity) {
            val activity = fragment.activity as ExhibitorCentralActivity
            when {
                // There is no else, so an unmatched fragment with selectedPosition other than 0
                // leaves the title unchanged. Product and Add Product share one heading.
                activity.fragNavController?.currentFragment() is SocialLinksFragment ->
                    activity.exhibitorBinding!!.toolbar.tvTitle.text = activity.getString(R.string.SOCIAL_LINKS)
                activity.fragNavController?.currentFragment() is ExhibitorInformationFragment ->
                    activity.exhibitorBinding!!.toolbar.tvTitle.text = activity.getString(R.string.EXHIBITOR_INFORMATION)
                activity.fragNavController?.currentFragment() is EventFragment ->
                    activity.exhibitorBinding!!.toolbar.tvTitle.text = activity.getString(R.string.BROCHURE)
                activity.fragNavController?.currentFragment() is CustomCtaFragment ->
                    activity.exhibitorBinding!!.toolbar.tvTitle.text = activity.getString(R.string.CUSTOM_CTA)
                activity.fragNavController?.currentFragment() is AddProductFragment ->
                    activity.exhibitorBinding!!.toolbar.tvTitle.text = activity.getString(R.string.ADD_PRODUCT_MODAL_HEADING)
                activity.fragNavController?.currentFragment() is ProductFragment ->
                    activity.exhibitorBinding!!.toolbar.tvTitle.text = activity.getString(R.string.ADD_PRODUCT_MODAL_HEADING)
                activity.fragNavController?.currentFragment() is BannerImagesFragment ->
                    activity.exhibitorBinding!!.toolbar.tvTitle.text = activity.getString(R.string.LISTING_BANNER_IMAGES)
                activity.fragNavController?.currentFragment() is BoothFragment -> {
                    // The preferences file ("TORRITRA_APP_" + app name + "_" + Store.eventType) opens on first use.
                    activity.exhibitorBinding!!.toolbar.tvTitle.text = AppPreferences.getInstance(activity)!!.getString("BoothName", "")
                }
                // This applies only when the current fragment is none of those listed above. It
                // shows the stored booth name, or "" if none is saved.
                activity.selectedPosition == 0 -> {
                    activity.exhibitorBinding!!.toolbar.tvTitle.text = AppPreferences.getInstance(activity)!!.getString("BoothName", "")
                }
            }
        }
    }
}
