package androidx.constraintlayout.motion.widget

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
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ui.spherical.SphericalGLSurfaceView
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
import r4.r0_2
import r4.y0_2
import settings.ProfileSettingsFragment
import utils.AppPreferences
import app.datetime.DateUtils
import utils.ThemePreferences
import utils.ViewUtils

/** Runs one of several deferred tasks; [h] selects the task, [i] and [j] hold its inputs. */
class z_2 : Runnable {

    /**
     * Only the constructors set h. Each value fixes how run() casts i and j, so a constructor's
     * number and its branch in run() must change together.
     */
    @JvmField
    val h: Int

    /**
     * i holds the first input of the selected task.
     */
    @JvmField
    val i: Any

    /**
     * j holds the second input. It is nullable because some tasks accept a null, such as the
     * Context and Editable constructors.
     */
    @JvmField
    val j: Any?

    constructor(transition: ViewTransition, views: Array<View>) {
        h = 0; i = transition; j = views
    }

    constructor(policy: FragmentStrictMode.Policy, violation: Violation) {
        h = 1; i = policy; j = violation
    }

    constructor(tag: String, violation: Violation) {
        h = 2; i = tag; j = violation
    }

    constructor(service: JobInfoSchedulerService, params: JobParameters) {
        h = 3; i = service; j = params
    }

    constructor(observer: r4.x_2, update: r4.z_2.d_2) {
        h = 4; i = observer; j = update
    }

    constructor(player: r4.z_2, message: r4.q0_2) {
        h = 5; i = player; j = message
    }

    constructor(listener: com.google.android.exoplayer2.audio.a_2.a_3, decoderName: String) {
        h = 6; i = listener; j = decoderName
    }

    constructor(listener: com.google.android.exoplayer2.audio.a_2.a_3, error: Exception) {
        h = 7; i = listener; j = error
    }

    constructor(handler: j5.e_2, command: Runnable) {
        h = 8; i = handler; j = command
    }

    constructor(callback: com.google.android.exoplayer2.source.k_2, timeline: y4.w_2) {
        h = 9; i = callback; j = timeline
    }

    constructor(renderer: SphericalGLSurfaceView, st: SurfaceTexture) {
        h = 10; i = renderer; j = st
    }

    constructor(consumer: j6.k_2.a_2, thisObj: j6.k_2) {
        h = 11; i = consumer; j = thisObj
    }

    constructor(listener: m6.o_2.a_2, surface: Surface) {
        h = 12; i = listener; j = surface
    }

    constructor(listener: m6.o_2.a_2, decoderName: String) {
        h = 13; i = listener; j = decoderName
    }

    constructor(deferred: b9.r_2, proxy: y9.b_2) {
        h = 14; i = deferred; j = proxy
    }

    constructor(handler: b9.p_2, provider: y9.b_2) {
        h = 15; i = handler; j = provider
    }

    constructor(entry: Map.Entry<*, *>, traceable: v9.a_2) {
        h = 16; i = entry; j = traceable
    }

    constructor(helper: ia.u_2, context: Context?) {
        h = 17; i = helper; j = context
    }

    constructor(eventHandler: qa.d_2, event: qa.b_2) {
        h = 18; i = eventHandler; j = event
    }

    constructor(tabsModel: TabsModel, mainActivity: MainActivity) {
        h = 19; i = tabsModel; j = mainActivity
    }

    constructor(profileActivity: ProfileActivity, request: Request) {
        h = 20; i = profileActivity; j = request
    }

    constructor(sheet: ImageSelectionBottomSheet, urlData: UrlListsItem) {
        h = 21; i = sheet; j = urlData
    }

    constructor(languages: ArrayList<*>, languageTimezoneBottomSheet: LanguageTimezoneBottomSheet) {
        h = 22; i = languages; j = languageTimezoneBottomSheet
    }

    constructor(meetingSlotsBottomSheet: MeetingSlotsBottomSheet, dates: List<MeetingDates>) {
        h = 23; i = meetingSlotsBottomSheet; j = dates
    }

    constructor(meetingSlotsBottomSheet: MeetingSlotsBottomSheet, position: Ref.IntRef) {
        h = 24; i = meetingSlotsBottomSheet; j = position
    }

    constructor(fragment: BaseFragment, title: String) {
        h = 25; i = fragment; j = title
    }

    constructor(fragment: FragmentComponent, text: Editable?) {
        h = 26; i = fragment; j = text
    }

    constructor(fragment: EventFragment, filePath: Ref.ObjectRef<*>) {
        h = 27; i = fragment; j = filePath
    }

    constructor(fragment: EventFragment, productFile: ProductFilesModel) {
        h = 28; i = fragment; j = productFile
    }

    constructor(fragment: ProfileSettingsFragment, request: Request) {
        h = 29; i = fragment; j = request
    }

    override fun run() {
        when (h) {
            0 -> {
                val transition = i as ViewTransition
                val list = j as Array<View>
                // -1 means no tag id is configured. If the set and clear ids are the same, the
                // clear runs second and the tag ends up null.
                if (transition.mSetsTag != -1) {
                    for (view in list) {
                        view.setTag(transition.mSetsTag, System.nanoTime())
                    }
                }
                if (transition.mClearsTag != -1) {
                    for (view in list) {
                        view.setTag(transition.mClearsTag, null)
                    }
                }
            }
            1 -> {
                val policy = i as FragmentStrictMode.Policy
                val it = j as Violation
                // This assumes a listener is set on the policy; a null listener throws here.
                policy.listener!!.onViolation(it)
            }
            2 -> {
                // The violation is logged and then rethrown. It therefore ends whichever thread
                // posted this task, which is the intended penalty.
                val tag = i as String
                val it = j as Violation
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $tag", it)
                throw it
            }
            3 -> {
                val service = i as JobInfoSchedulerService
                val params = j as JobParameters
                // Passing false tells the scheduler the job is done and should not be rescheduled.
                service.jobFinished(params, false)
            }
            4 -> {
                val observer = i as r4.x_2
                val update = j as r4.z_2.d_2
                // update.c is subtracted from the count s. The collected flags are applied only
                // when s reaches zero, so several updates merge into one V call.
                observer.s -= update.c
                // t, once set, stays true until the zero point consumes it. u and v keep only the
                // value from the latest update that carried one.
                if (update.d) {
                    observer.t = true
                    observer.u = update.e
                }
                if (update.f) {
                    observer.v = update.g
                }
                if (observer.s == 0) {
                    val timeline = update.b.a
                    // y and z are reset only on the change where the old timeline's q() is false
                    // and the new one's q() is true.
                    if (!observer.x.a.q() && timeline.q()) {
                        observer.y = -1
                        observer.z = 0
                    }
                    if (!timeline.q()) {
                        val timelineArray = (timeline as r0_2).i
                        val timelines = java.util.Arrays.asList(*timelineArray)
                        // Entries are copied by index, so the two lists must be the same size.
                        // This check enforces that before any entry is written.
                        com.google.android.exoplayer2.util.a_2.d(timelines.size == observer.j.size)
                        for (index in timelines.indices) {
                            observer.j[index].b = timelines[index]
                        }
                    }
                    // t is read and then cleared before V runs, so the next batch of updates
                    // starts with no discontinuity pending.
                    val positionDiscontinuity = observer.t
                    observer.t = false
                    observer.V(
                        update.b,
                        positionDiscontinuity,
                        observer.u,
                        1,
                        observer.v,
                        false
                    )
                }
            }
            5 -> {
                val player = i as r4.z_2
                val message = j as r4.q0_2
                try {
                    player.e(message)
                } catch (e: ExoPlaybackException) {
                    com.google.android.exoplayer2.util.b_2.b("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                    throw RuntimeException(e)
                }
            }
            6 -> {
                val listener = i as com.google.android.exoplayer2.audio.a_2.a_3
                val decoderName = j as String
                listener.b.w(decoderName)
            }
            7 -> {
                val listener = i as com.google.android.exoplayer2.audio.a_2.a_3
                val error = j as Exception
                listener.b.K(error)
            }
            8 -> {
                val handler = i as j5.e_2
                val command = j as Runnable
                // The lock is handler.a and is held for the whole check, so concurrent runs
                // decrement k one at a time. Nothing happens at all once handler.l is true.
                val lock = handler.a
                synchronized(lock) {
                    if (!handler.l) {
                        // k counts the runs still owed. Only the run that brings it to exactly
                        // zero calls handler.a() and then the command. For example, with k = 3 the
                        // first two runs return and the third runs the command. A run past zero
                        // reports an IllegalStateException.
                        val remaining = handler.k - 1
                        handler.k = remaining
                        when {
                            remaining > 0L -> {}
                            remaining < 0L -> handler.c(IllegalStateException())
                            else -> {
                                handler.a()
                                // Any failure of the command goes to handler.c. An
                                // IllegalStateException is passed as it is, and any other
                                // Exception is first wrapped in one.
                                try {
                                    command.run()
                                } catch (e: IllegalStateException) {
                                    handler.c(e)
                                } catch (e: Exception) {
                                    handler.c(IllegalStateException(e))
                                }
                            }
                        }
                    }
                    Unit
                }
            }
            9 -> {
                val callback = i as com.google.android.exoplayer2.source.k_2
                val timeline = j as y4.w_2
                // -9223372036854775807 is -Long.MAX_VALUE. When y is non-null, F becomes a fixed
                // value built from it rather than the incoming timeline, while G and H still come
                // from the incoming timeline.
                val st = if (callback.y != null) y4.w_2.b_2(-9223372036854775807L, 0L) else timeline
                callback.F = st
                callback.G = timeline.h()
                callback.H = callback.M == -1L && timeline.h() == -9223372036854775807L
                callback.I = if (callback.H) 7 else 1
                (callback.n as com.google.android.exoplayer2.source.l_2).t(callback.G, timeline.b(), callback.H)
                // x() runs only while C is false.
                if (!callback.C) {
                    callback.x()
                }
            }
            10 -> {
                val renderer = i as SphericalGLSurfaceView
                val st = j as SurfaceTexture
                val oldSt = renderer.n
                val oldSurface = renderer.o
                // The new texture and surface are stored and handed to p first. The previous pair
                // is released only after that, so p is switched over before its old surface goes
                // away.
                renderer.n = st
                val surface = Surface(st)
                renderer.o = surface
                renderer.p?.let { (it as y0_2).X(surface) }
                if (oldSt != null) {
                    oldSt.release()
                }
                if (oldSurface != null) {
                    oldSurface.release()
                }
            }
            11 -> {
                val consumer = i as j6.k_2.a_2
                val thisObj = j as j6.k_2
                consumer.b(thisObj)
            }
            12 -> {
                val listener = i as m6.o_2.a_2
                val surface = j as Surface
                listener.b.u(surface)
            }
            13 -> {
                val listener = i as m6.o_2.a_2
                val decoderName = j as String
                listener.b.c(decoderName)
            }
            14 -> {
                val deferred = i as b9.r_2
                val proxy = j as y9.b_2
                // provide() may succeed once. Any later call finds b no longer equal to b9.q_2.a
                // and throws.
                if (deferred.b != b9.q_2.a) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                val initializer: y9.a_2.a_3?
                synchronized(deferred) {
                    initializer = deferred.a
                    deferred.a = null
                    deferred.b = proxy
                }
                initializer!!.b(proxy)
            }
            15 -> {
                val handler = i as b9.p_2
                val provider = j as y9.b_2
                synchronized(handler) {
                    // While b is null, providers are queued in a. Once b exists, each provider is
                    // resolved on arrival and its value is added straight to b.
                    val values = handler.b
                    if (values == null) {
                        handler.a.add(provider)
                    } else {
                        values.add(provider.get())
                    }
                    Unit
                }
            }
            16 -> {
                val entry = i as Map.Entry<*, *>
                val traceable = j as v9.a_2
                val consumer = entry.key as v9.b_2
                consumer.a(traceable)
            }
            17 -> {
                val helper = i as ia.u_2
                val context = j as Context?
                if (helper.a == null && context != null) {
                    helper.a = context.getSharedPreferences("FirebasePerfSharedPrefs", 0)
                }
            }
            18 -> {
                val handler = i as qa.d_2
                val event = j as qa.b_2
                handler.e(event.a, event.b)
            }
            19 -> {
                val tabsModel = i as TabsModel
                val mainActivity = j as MainActivity
                // The tab icon is tinted white in every case, whether or not an icon was loaded.
                if (tabsModel.getIcon() != null) {
                    Glide.b(mainActivity).m.d(mainActivity).m(tabsModel.getIcon())
                        .C((mainActivity.binding as ActivityMainBinding).layoutTab.ivTabIcon)
                } else if (tabsModel.getIconSvg().isNotEmpty()) {
                    Glide.b(mainActivity).m.d(mainActivity).m(tabsModel.getIcon())
                        .C((mainActivity.binding as ActivityMainBinding).layoutTab.ivTabIcon)
                }
                (mainActivity.binding as ActivityMainBinding).layoutTab.ivTabIcon
                    .setColorFilter(ContextCompat.getColor(mainActivity, R.color.white))
                // Names are matched exactly and are case-sensitive. A name not listed here does
                // nothing.
                when (tabsModel.getTabOrignalName()) {
                    "LOUNGE" -> {
                        // A new lounge fragment is created on each selection, tagged with
                        // MainActivity's simple name, or "" if that name is null.
                        val simpleName = MainActivity::class.simpleName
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
                val profileActivity = i as ProfileActivity
                val request = j as Request
                (profileActivity.viewModelLazy.value as ProfileSettingViewModel).updateSettings(request)
            }
            21 -> {
                val sheet = i as ImageSelectionBottomSheet
                val urlData = j as UrlListsItem
                // A null file name becomes "". The selection type is set to CUSTOM before
                // applySelection reads it.
                sheet.selectedFileName = urlData.getFileName() ?: ""
                sheet.selectionType = "CUSTOM"
                sheet.applySelection()
            }
            22 -> {
                @Suppress("UNCHECKED_CAST")
                val languages = i as ArrayList<Language>
                val languageTimezoneBottomSheet = j as LanguageTimezoneBottomSheet
                // An empty result leaves the current list and adapter unchanged.
                if (languages.isNotEmpty()) {
                    languageTimezoneBottomSheet.languageList.clear()
                    languageTimezoneBottomSheet.languageList.addAll(languages)
                    val binding = languageTimezoneBottomSheet.layoutBottomSheetBinding
                    binding.rvLanguages.p0()
                    val list = languageTimezoneBottomSheet.languageList
                    val context = languageTimezoneBottomSheet.contextToPass
                    // ThemePreferences is created lazily. Its file name is "TORRITRA_APP_" + theme
                    // name + "_" + Store.preferenceSuffix, and mode 0 keeps it private.
                    if (ThemePreferences.instance == null) {
                        ThemePreferences.instance = ThemePreferences()
                        val prefs = ThemePreferences.instance
                        prefs?.let {
                            val name = context.getString(R.string.TORRITRA_THEME)
                            val suffix = Store.preferenceSuffix
                            it.sharedPreferences = context.getSharedPreferences("TORRITRA_APP_" + name + "_" + suffix, 0)
                        }
                    }
                    val savedLanguageId = ThemePreferences.instance
                        ?.getString("AppLanguageId_" + EventConfig.eventId(), "")
                    val size = list.size
                    if (size > 0) {
                        var index = 0
                        // Every index from 0 to size - 1 is visited. A language is marked selected
                        // only if its id equals the saved id for this event, ignoring case.
                        while (true) {
                            val next = index + 1
                            list[index].setSelected(list[index].getId().equals(savedLanguageId, ignoreCase = true))
                            if (next >= size) break
                            index = next
                        }
                    }
                    val activity = languageTimezoneBottomSheet.parentActivity
                    val context2 = languageTimezoneBottomSheet.contextToPass
                    // The adapter is built only after the selection flags are set, so it starts
                    // with the saved choice marked.
                    languageTimezoneBottomSheet.languageAdapter = LanguageSelector(list, activity, context2)
                    val binding2 = languageTimezoneBottomSheet.layoutBottomSheetBinding
                    val rv = binding2.rvLanguages
                    rv.setLayoutManager(
                        LinearLayoutManager(languageTimezoneBottomSheet.contextToPass, LinearLayoutManager.VERTICAL, false)
                    )
                    val binding3 = languageTimezoneBottomSheet.layoutBottomSheetBinding
                    binding3.rvLanguages.setAdapter(languageTimezoneBottomSheet.languageAdapter)
                }
            }
            23 -> {
                val meetingSlotsBottomSheet = i as MeetingSlotsBottomSheet
                @Suppress("UNCHECKED_CAST")
                val dates = j as List<MeetingDates>
                val quickSlotsItem = meetingSlotsBottomSheet.quickSlotsItem
                if (quickSlotsItem != null &&
                    !quickSlotsItem.getMeetingStartTimeMilli().isNullOrEmpty() &&
                    !quickSlotsItem.getMeetingEndTimeMilli().isNullOrEmpty()
                ) {
                    val isToday = DateUtils.isToday(
                        quickSlotsItem.getMeetingStartTimeMilli(),
                        meetingSlotsBottomSheet.requireContext()
                    )
                    // When the meeting starts today, the first date row is clicked, if there is
                    // one, and nothing else is selected.
                    if (isToday) {
                        val b = meetingSlotsBottomSheet.layoutBottomSheetBinding
                        if (b.rvDates.adapter != null) {
                            val b2 = meetingSlotsBottomSheet.layoutBottomSheetBinding
                            val itemCount = b2.rvDates.adapter?.itemCount!!
                            if (itemCount > 0) {
                                val b3 = meetingSlotsBottomSheet.layoutBottomSheetBinding
                                b3.rvDates.G(0)?.itemView?.performClick()
                            }
                        }
                        return
                    }
                    val day = DateUtils.getDayLabel(
                        meetingSlotsBottomSheet.requireContext(),
                        quickSlotsItem.getMeetingStartTimeMilli()
                    )
                    val position = Ref.IntRef()
                    if (day == meetingSlotsBottomSheet.resources.getString(R.string.TOMORROW)) {
                        // Tomorrow's position is recorded and the task returns here without
                        // scrolling or clicking.
                        position.element = 1
                        return
                    }
                    if (dates.isNotEmpty()) {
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
                        if (slot != null) {
                            position.element = dates.indexOf(slot)
                        }
                    }
                    val b = meetingSlotsBottomSheet.layoutBottomSheetBinding
                    if (b.rvDates.adapter != null) {
                        val b2 = meetingSlotsBottomSheet.layoutBottomSheetBinding
                        val intValue = b2.rvDates.adapter?.itemCount!!
                        val slotIndex = position.element
                        // The scroll and the click happen only when the adapter has a row at that
                        // index. For example, with 3 items, position 2 is used and position 3 is
                        // skipped.
                        if (intValue > slotIndex) {
                            val b3 = meetingSlotsBottomSheet.layoutBottomSheetBinding
                            b3.rvDates.g0(slotIndex)
                            // The click is always posted, even with no delay. Rows past index 1
                            // wait 250 ms, giving the scroll time before branch 24 looks up the
                            // row.
                            val delay = if (position.element > 1) 250L else 0L
                            Handler(Looper.getMainLooper()).postDelayed(
                                z_2(meetingSlotsBottomSheet, position),
                                delay
                            )
                        }
                    }
                    return
                }
                // Without a quick slot that has both a start and an end time, the first date row
                // is clicked.
                val b = meetingSlotsBottomSheet.layoutBottomSheetBinding
                b.rvDates.G(0)?.itemView?.performClick()
            }
            24 -> {
                val meetingSlotsBottomSheet = i as MeetingSlotsBottomSheet
                val position = j as Ref.IntRef
                val b = meetingSlotsBottomSheet.layoutBottomSheetBinding
                // G may return nothing for the position, in which case no click happens.
                b.rvDates.G(position.element)?.itemView?.performClick()
            }
            25 -> a()
            26 -> {
                val fragment = i as FragmentComponent
                val text = j as Editable?
                fragment.currentPage = 1
                fragment.pageNumber = 1
                fragment.search(text.toString())
            }
            27 -> {
                val fragment = i as EventFragment
                val filePath = j as Ref.ObjectRef<*>
                // The stored file name is the path's last segment. The upload itself is sent as a
                // brochure with the MIME type given below.
                val path = (filePath.element as String).toString()
                fragment.brochureFileName = File(path).getName()
                val mediaType = MediaUploadType.BROCHURE.toString()
                val activity = fragment.hostActivity as ExhibitorCentralActivity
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
                val fragment = i as EventFragment
                val file = j as ProductFilesModel
                // The upload button stays disabled from this point on; nothing here enables it
                // again.
                fragment.fragmentBinding.btnUpload.isEnabled = false
                // This overwrites the last entry and notifies the adapter at that same index, so
                // brochureFiles must not be empty here.
                fragment.brochureFiles[fragment.brochureFiles.size - 1] = file
                fragment.brochureAdapter?.i(fragment.brochureFiles.size - 1)
            }
            else -> {
                val fragment = i as ProfileSettingsFragment
                val request = j as Request
                fragment.viewModel.updateSettings(request)
            }
        }
    }

    /** Sets up the host activity's toolbar for the fragment it currently shows. */
    private fun a() {
        val fragment = i as BaseFragment
        val title = j as String
        if (fragment.activity is ContestNavigationActivity) {
            val activity = fragment.activity as ContestNavigationActivity
            // The branches are tried in order and the first matching fragment type wins.
            when {
                activity.navController?.currentFragment() is ContestEntryFragment -> {
                    activity.contestBinding?.toolbarContainer?.visibility = View.VISIBLE
                    activity.contestBinding?.ivInfo?.visibility = View.GONE
                    activity.contestBinding?.tvTitle?.visibility = View.GONE
                    activity.contestBinding?.btnAction?.visibility = View.GONE
                    // The entry and submit screens both show a close icon in place of back.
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
                activity.navController?.currentFragment() is ContestMediaFragment -> {
                    activity.contestBinding?.toolbarContainer?.visibility = View.GONE
                    // The media screen forces landscape, and the else branch forces portrait, so
                    // leaving media restores portrait.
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
        // This check runs separately from the contest check above, and the current fragment types
        // are tested before selectedPosition.
        if (fragment.activity is ExhibitorCentralActivity) {
            val activity = fragment.activity as ExhibitorCentralActivity
            when {
                activity.fragNavController?.currentFragment() is SocialLinksFragment ->
                    d0_2.a(activity, R.string.SOCIAL_LINKS, activity.exhibitorBinding!!.toolbar.tvTitle)
                activity.fragNavController?.currentFragment() is ExhibitorInformationFragment ->
                    d0_2.a(activity, R.string.EXHIBITOR_INFORMATION, activity.exhibitorBinding!!.toolbar.tvTitle)
                activity.fragNavController?.currentFragment() is EventFragment ->
                    d0_2.a(activity, R.string.BROCHURE, activity.exhibitorBinding!!.toolbar.tvTitle)
                activity.fragNavController?.currentFragment() is CustomCtaFragment ->
                    d0_2.a(activity, R.string.CUSTOM_CTA, activity.exhibitorBinding!!.toolbar.tvTitle)
                activity.fragNavController?.currentFragment() is AddProductFragment ->
                    d0_2.a(activity, R.string.ADD_PRODUCT_MODAL_HEADING, activity.exhibitorBinding!!.toolbar.tvTitle)
                // Both product screens use the same heading.
                activity.fragNavController?.currentFragment() is ProductFragment ->
                    d0_2.a(activity, R.string.ADD_PRODUCT_MODAL_HEADING, activity.exhibitorBinding!!.toolbar.tvTitle)
                activity.fragNavController?.currentFragment() is BannerImagesFragment ->
                    d0_2.a(activity, R.string.LISTING_BANNER_IMAGES, activity.exhibitorBinding!!.toolbar.tvTitle)
                activity.fragNavController?.currentFragment() is BoothFragment -> {
                    val titleView = activity.exhibitorBinding!!.toolbar.tvTitle
                    // AppPreferences is created lazily with the file name "TORRITRA_APP_" + app name
                    // + "_" + Store.preferenceSuffix, in mode 0.
                    if (AppPreferences.instance == null) {
                        AppPreferences.instance = AppPreferences()
                        val prefs = AppPreferences.instance
                        if (prefs != null) {
                            prefs.sharedPreferences = activity.getSharedPreferences(
                                "TORRITRA_APP_" + activity.getString(io.agora.rtc.R.string.app_name) + '_' +
                                        Store.preferenceSuffix,
                                0
                            )
                        }
                    }
                    titleView.text = AppPreferences.instance!!.getString("BoothName", "")
                }
                // Position 0 shows the booth name only when none of the fragment types above
                // matched.
                activity.selectedPosition == 0 -> {
                    val titleView = activity.exhibitorBinding!!.toolbar.tvTitle
                    if (AppPreferences.instance == null) {
                        AppPreferences.instance = AppPreferences()
                        val prefs = AppPreferences.instance
                        if (prefs != null) {
                            prefs.sharedPreferences = activity.getSharedPreferences(
                                "TORRITRA_APP_" + activity.getString(io.agora.rtc.R.string.app_name) + '_' +
                                        Store.preferenceSuffix,
                                0
                            )
                        }
                    }
                    titleView.text = AppPreferences.instance!!.getString("BoothName", "")
                }
            }
        }
    }
}
