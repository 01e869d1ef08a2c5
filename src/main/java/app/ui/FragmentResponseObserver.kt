/*
 * Turns LiveData emissions for the dashboard screen into view changes, with the integer kind fixed
 * at construction deciding how each value is cast and shown. Kind 0 rebuilds the exhibitor
 * sections from the host activity's subsection labels and categories. Kind 2 fills the live
 * agenda, kind 3 fills the leaderboard, kinds 1 and 4 show an Error, and any other kind shows a
 * success snackbar or an error. Every branch reads or writes state held by DashboardFragment: its
 * binding, its liveAgenda and leaderBoardItems lists, and its host activity. Because
 * requireContext and requireActivity are called throughout, emissions must arrive while the
 * fragment is attached.
 */
package app.ui

import android.content.res.Resources
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.AgendaAdapter
import app.adapters.LeaderBoardAdapter
import app.base.BaseBindingActivity
import app.datetime.SecurePrefs
import app.datetime.UiUtils
import app.exhibitors.ExhibitorAdapter
import androidx.core.content.ContextCompat
import com.torritra.di.Store
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.leaderboard.LeaderBoardResponse
import com.torritra.models.leaderboard.LeaderBoardUsersItem
import com.torritra.models.leaderboard.TopLeaderBoardUsers
import com.torritra.models.session.SessionResponse
import com.torritra.models.virtualBooth.ExhibitorListResponse
import com.torritra.models.virtualBooth.ExhibitorsItem
import com.torritra.ui.activity.main.MainActivity
import com.torritra.wwcca.R
import theme.ThemeColorHelper

/**
 * One instance observes one stream. The kind passed in must match the payload type of that stream,
 * because onChanged casts the untyped value without checking it first.
 */
class FragmentResponseObserver(
    @JvmField val fragment: DashboardFragment,
    @JvmField val kind: Int
) : Observer<Any?> {
    /**
     * Branches on kind rather than on the runtime type of t. A value of an unexpected type
     * therefore fails at its cast instead of being skipped.
     */
    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                // The safe cast to a nullable type lets a null emission fall through the error
                // check below.
                val withData = t as CommonResponse<*>?
                if (withData?.error == null) {
                    val exhibitorListResponse: ExhibitorListResponse =
                        withData?.success?.data as ExhibitorListResponse
                    val exhibitors: ArrayList<ExhibitorsItem>? = exhibitorListResponse.exhibitors
                    // Clearing first means each new exhibitor emission replaces the sections built
                    // last time instead of stacking under them.
                    fragment.binding?.exhibitorsLayout?.removeAllViews()
                    fragment.binding?.exhibitorsLayout?.invalidate()

                    // On any other host the method returns here, so the container stays cleared
                    // and empty.
                    if (!(fragment.hostActivity is MainActivity)) {
                        return
                    }

                    val headers = (fragment.hostActivity as BaseBindingActivity).subsectionLabels
                    // With no labels the method also returns with the container cleared.
                    // Visibility is left as it was, because the VISIBLE call comes only after this
                    // check.
                    if (headers == null || headers.isEmpty()) {
                        return
                    }
                    fragment.binding?.apply {
                        exhibitorsLayout.visibility = View.VISIBLE
                    }
                    // Builds one section per label: a header row followed by a horizontal list.
                    // Sections are matched to eventSubsections by the same index i.
                    for (i in 0..(headers.size - 1)) {
                        val header: String = headers[i]
                        println("Header = $header")
                        val categoryNames = ArrayList<String>()
                        var eventSectionID: Int? = 0
                        var eventSubSectionID: Int? = 0
                        // A label without a subsection at its index keeps empty categoryNames and
                        // both IDs at 0. For example, with three labels but two subsections, label
                        // 2 gets no categories, so none of its exhibitors match and its section
                        // ends up hidden.
                        if (((fragment.hostActivity as MainActivity).eventSubsections?.size
                                ?: 0) > i
                        ) {
                            val eventSubsectionsItem =
                                (fragment.hostActivity as MainActivity).eventSubsections?.get(i)
                            if (!eventSubsectionsItem?.categoryList.isNullOrEmpty()) {
                                // The section and subsection IDs passed to View all come only from
                                // the first category. Later categories contribute only their
                                // names.
                                eventSectionID =
                                    eventSubsectionsItem?.categoryList?.get(0)?.eventSectionId?.toInt()
                                eventSubSectionID =
                                    eventSubsectionsItem?.categoryList?.get(0)?.eventSubsectionId?.toInt()

                                for (index in eventSubsectionsItem?.categoryList?.indices
                                    ?: ArrayList<Int>()) {
                                    // A missing category name is added as an empty string, so the
                                    // list keeps one entry per category.
                                    categoryNames.add(
                                        eventSubsectionsItem?.categoryList?.get(index)?.exhibitorCategoryName
                                            ?: ""
                                    )
                                }
                            }
                        }

                        val headerLayout = LinearLayout(fragment.requireContext())
                        val headerTextLayout = LinearLayout(fragment.requireContext())

                        headerLayout.orientation = LinearLayout.HORIZONTAL
                        headerTextLayout.orientation = LinearLayout.HORIZONTAL

                        // The row IDs run from 1 upward, one per section. Three labels give the
                        // IDs 1, 2 and 3.
                        headerLayout.id = i + 1
                        // The ID is the current time in milliseconds plus fragment.generateId(),
                        // narrowed to Int. The same scheme is used for every other view built in
                        // this loop.
                        headerTextLayout.id = (System.currentTimeMillis() + fragment.generateId()).toInt()

                        val headerRootParam =
                            LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                        // A width of 0 with weight 1 makes the text area take all space left in
                        // the row, which pushes the View all text to the right end.
                        val headerTextLayoutParam =
                            LinearLayout.LayoutParams(
                                0,
                                UiUtils.dpToPx(fragment.resources, 25),
                                1f
                            )
                        // The margins are given in dp and turned into pixels for the current
                        // screen density by UiUtils.dpToPx.
                        headerRootParam.topMargin = UiUtils.dpToPx(fragment.resources, 22)
                        headerRootParam.marginStart = UiUtils.dpToPx(fragment.resources, 12)
                        headerRootParam.marginEnd = UiUtils.dpToPx(fragment.resources, 12)
                        headerRootParam.bottomMargin =
                            UiUtils.dpToPx(fragment.resources, 16)

                        headerLayout.gravity = Gravity.CENTER_VERTICAL
                        headerLayout.layoutParams = headerRootParam
                        headerTextLayout.layoutParams = headerTextLayoutParam

                        // Header TexView
                        val headerTextView = TextView(fragment.requireContext())
                        headerTextView.text = header
                        headerTextView.id =
                            (System.currentTimeMillis() + fragment.generateId()).toInt()
                        headerTextView.setTextSize(
                            TypedValue.COMPLEX_UNIT_SP,
                            16f
                        )
                        // A single typeface loaded from the app assets is shared by the header,
                        // the badge and the View all text.
                        val typeface =
                            Typeface.createFromAsset(
                                fragment.requireActivity().assets,
                                "fonts/circular_std_medium.ttf"
                            )
                        headerTextView.typeface = typeface
                        // These fixed colour resources are the defaults. The multi-skin branch
                        // below replaces all three with colours from ThemeColorHelper.
                        var headerTextColor =
                            ContextCompat.getColor(fragment.requireContext(), R.color.white)
                        var secondaryBgColor =
                            ContextCompat.getColor(fragment.requireContext(), R.color.color_e0e0e0)
                        var primaryFontColor =
                            ContextCompat.getColor(fragment.requireContext(), R.color.black)

                        if ((fragment.requireActivity() as BaseBindingActivity).isMultiSkinSupported) {
                            headerTextColor =
                                ThemeColorHelper.getAccentColor((fragment.requireContext()))
                            secondaryBgColor =
                                ThemeColorHelper.getSecondaryFontColor((fragment.requireContext()))
                            primaryFontColor =
                                ThemeColorHelper.getPrimaryFontColor((fragment.requireContext()), 0)
                        }

                        // The header text uses the primary font colour. The accent colour is kept
                        // for the badge background and the View all text.
                        headerTextView.setTextColor(primaryFontColor)

                        val headerTextLp = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )

                        // Adding View To Layout
                        headerTextView.layoutParams = headerTextLp
                        headerTextLayout.addView(headerTextView)

                        // FEATURED Badge
                        val badge = TextView(fragment.requireContext())
                        badge.text = fragment.resources.getString(R.string.FEATURED)
                        badge.id =
                            (System.currentTimeMillis() + fragment.generateId()).toInt()
                        badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                        badge.typeface = typeface
                        // The badge text uses secondaryBgColor, which is also one of the two
                        // colours passed to createBackground below.
                        badge.setTextColor(secondaryBgColor)
                        // The badge background is built by UiUtils.createBackground from the
                        // accent and secondary colours and the _4sdp dimension.
                        val badgeBg =
                            UiUtils.createBackground(
                                headerTextColor,
                                secondaryBgColor,
                                0,
                                fragment.resources.getDimension(R.dimen._4sdp),
                                0
                            )
                        badge.background = badgeBg

                        val badgeLp = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        // This 8 dp start margin separates the badge from the header text inside
                        // the weighted text area.
                        badgeLp.marginStart = UiUtils.dpToPx(fragment.resources, 8)
                        badge.layoutParams = badgeLp
                        badge.setPadding(
                            UiUtils.dpToPx(fragment.resources, 8),
                            UiUtils.dpToPx(fragment.resources, 2),
                            UiUtils.dpToPx(fragment.resources, 8),
                            UiUtils.dpToPx(fragment.resources, 2)
                        )

                        headerTextLayout.addView(badge)

                        // The header row holds two children in order: the weighted area with text
                        // and badge, then View all.
                        headerLayout.addView(headerTextLayout)

                        // OnClick View Layout
                        val viewAll = TextView(fragment.requireContext())

                        viewAll.id = (System.currentTimeMillis() + fragment.generateId()).toInt()
                        viewAll.text = fragment.resources.getString(R.string.VIEW_ALL)
                        viewAll.setTextSize(
                            TypedValue.COMPLEX_UNIT_SP,
                            12f
                        )
                        viewAll.typeface = typeface
                        viewAll.setTextColor(headerTextColor)
                        // The listener captures this section's header, categoryNames and IDs as
                        // they stand now. A section without categories passes an empty list and
                        // IDs of 0.
                        viewAll.setOnClickListener(
                            ViewAllClickListener(
                                fragment,
                                header,
                                categoryNames,
                                eventSubSectionID,
                                eventSectionID
                            )
                        )

                        viewAll.layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )

                        headerLayout.addView(viewAll)

                        // The header is added before its RecyclerView, so exhibitorsLayout
                        // alternates header and list for each section.
                        fragment.binding?.exhibitorsLayout?.addView(headerLayout)

                        val recyclerView = RecyclerView(fragment.requireContext())
                        val recyclerViewLayoutParams =
                            LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                        recyclerView.id =
                            (System.currentTimeMillis() + fragment.generateId()).toInt()
                        recyclerView.layoutParams = recyclerViewLayoutParams
                        // The orientation is HORIZONTAL and reverseLayout is false, so the
                        // section's exhibitors scroll sideways from start to end.
                        recyclerView.layoutManager = LinearLayoutManager(
                            fragment.requireContext(),
                            LinearLayoutManager.HORIZONTAL,
                            false
                        )
                        fragment.binding?.exhibitorsLayout?.addView(recyclerView)

                        if (!exhibitors.isNullOrEmpty()) {
                            // Keep exhibitors whose category matches exactly one category name of this section
                            val exhibitorsList = ArrayList<ExhibitorsItem>()
                            for (item in exhibitors) {
                                // The category comparison ignores case. With the names [gold,
                                // Silver], an item of category Gold is kept. With [Gold, GOLD],
                                // two names match, singleOrNull returns null, and the item is
                                // dropped.
                                if (!item.category.isNullOrEmpty()
                                    && categoryNames.singleOrNull {
                                        it.equals(
                                            item.category,
                                            true
                                        )
                                    } != null
                                ) {
                                    exhibitorsList.add(item)
                                }
                            }

                            if (exhibitorsList.isNotEmpty()) {
                                // Each section gets its own adapter instance, filled with only
                                // that section's filtered exhibitors.
                                val adapter = ExhibitorAdapter(
                                    fragment.requireActivity(),
                                    fragment.requireContext(),
                                    DashboardFragment::class.java.simpleName
                                )
                                recyclerView.adapter = adapter

                                adapter.items.clear()
                                adapter.items.addAll(exhibitorsList)
                                adapter.notifyDataSetChanged()

                                recyclerView.visibility = View.VISIBLE
                                headerLayout.visibility = View.VISIBLE
                            } else {
                                // A section with no matching exhibitors hides both its header and
                                // its list. The views stay in the container, though, with their
                                // IDs.
                                recyclerView.visibility = View.GONE
                                headerLayout.visibility = View.GONE
                            }

                        } else {
                            // The same hiding applies when the response has no exhibitors at all,
                            // so every section stays hidden.
                            recyclerView.visibility = View.GONE
                            headerLayout.visibility = View.GONE
                        }
                    }
                }
            }

            1 -> {
                // A null emission is ignored. A non-null Error is passed as-is to
                // UiUtils.showError with an empty message.
                val withData = t as Error?
                withData?.run {
                    UiUtils.showError(fragment.requireActivity(), this, "", false)
                }
            }

            2 -> {
                // This cast is not nullable, unlike the one in kind 0, so this branch expects a
                // non-null CommonResponse.
                val response = t as CommonResponse<*>
                if (response.error == null) {
                    val actualData = response.success?.data as SessionResponse
                    // Clearing the fragment's list before refilling it means repeated emissions
                    // replace the agenda rather than append to it. The same list object is handed
                    // to the adapter below.
                    fragment.liveAgenda.clear()
                    if (actualData.liveAgenda != null && actualData.liveAgenda!!.isNotEmpty()) {
                        fragment.binding?.apply {
                            liveAgendaLayout.visibility = View.VISIBLE
                        }
                        fragment.liveAgenda.addAll(actualData.liveAgenda!!)
                    } else {
                        fragment.binding?.apply {
                            liveAgendaLayout.visibility = View.GONE
                        }
                    }

                    // Resources.getSystem() gives the full display width in pixels, not the width
                    // of this fragment's window.
                    val screenWidth = Resources.getSystem().displayMetrics.widthPixels
                    // A new AgendaAdapter is set on every successful emission, including when the
                    // list is empty and its layout is hidden.
                    fragment.binding?.agendaRecycler?.apply {
                        adapter =
                            AgendaAdapter(
                                fragment.requireActivity(),
                                fragment.requireContext(),
                                false,
                                screenWidth,
                                fragment.liveAgenda,
                                DashboardFragment::class.java.simpleName
                            )
                    }
                } else {
                    // On error the snackbar shows the error message, attached to the activity's
                    // decor view.
                    UiUtils.showSnackbar(
                        fragment.requireActivity(),
                        response.error!!.message!!,
                        fragment.requireActivity().window.decorView as ViewGroup?,
                        3000
                    )
                }
            }

            3 -> {
                val response = t as CommonResponse<*>
                // The progress indicator is hidden before the outcome is checked, so it disappears
                // on both success and error.
                fragment.binding?.apply {
                    leaderBoardProgress.visibility = View.GONE
                }
                if (response.error == null) {
                    fragment.leaderBoardItems.clear()
                    val actualData = response.success?.data as LeaderBoardResponse
                    // When the top-users list is null or empty, the layout's visibility is left
                    // unchanged and no adapter is set, so leaderBoardItems stays cleared.
                    if (actualData.topLeaderBoardUsers != null && actualData.topLeaderBoardUsers!!.isNotEmpty()) {
                        fragment.binding?.apply {
                            leaderBoardLayout.visibility = View.VISIBLE
                        }
                        // Finds the top entry whose userId equals the stored logged-in user ID.
                        // singleOrNull yields null both when no entry matches and when more than
                        // one does.
                        val firstSome: TopLeaderBoardUsers? =
                            actualData.topLeaderBoardUsers?.singleOrNull { top: TopLeaderBoardUsers? ->
                                if (top?.userId != null) {
                                    val userId = top.userId
                                    val context = fragment.requireContext()
                                    // Create the shared preferences holder on first use
                                    if (SecurePrefs.instance == null) {
                                        SecurePrefs.instance = SecurePrefs()
                                        SecurePrefs.instance?.preferences = context.getSharedPreferences(
                                            "TORRITRA_APP_" + context.getString(io.agora.rtc.R.string.app_name) +
                                                "_" + Store.eventType,
                                            0
                                        )
                                    }
                                    // The empty-string default means that, when no ID is stored,
                                    // only an entry whose userId is itself empty could match.
                                    userId == SecurePrefs.instance?.getString(
                                        "LoggedInUSerMongoId",
                                        ""
                                    )
                                } else {
                                    false
                                }
                            }

                        // This flag ends up true exactly when a single entry matched the logged-in
                        // user.
                        var canShowMyEntry = firstSome != null

                        // The first three entries are always listed, the rest only when the logged-in user is among them
                        for (index in actualData.topLeaderBoardUsers?.indices
                            ?: ArrayList<Int>()) {
                            val item = LeaderBoardUsersItem(
                                actualData.topLeaderBoardUsers!![index]?.activityLevel,
                                actualData.topLeaderBoardUsers!![index]?.id,
                                actualData.topLeaderBoardUsers!![index]?.userId,
                                actualData.topLeaderBoardUsers!![index]?.user
                            )

                            // For example, with five top users where the logged-in user is the
                            // fifth, all five items are added. If that user is absent, only
                            // indexes 0 to 2 are added.
                            if (index < 3) {
                                fragment.leaderBoardItems.add(item)
                            } else {
                                if (firstSome != null) {
                                    fragment.leaderBoardItems.add(item)
                                    canShowMyEntry = true
                                }
                            }
                        }

                        // Logs the number of items collected and the matched entry to standard
                        // output.
                        println("topLeaderBoardItemList - ${fragment.leaderBoardItems.size} Also - $firstSome")

                        fragment.binding?.apply {
                            // This return happens inside the inline apply block, so it exits
                            // onChanged altogether and no adapter is set.
                            if (leaderBoardRecycler == null) {
                                return
                            }

                            // The adapter gets the collected items, the response's currentUser and
                            // the flag computed above, with an empty list as its first argument.
                            leaderBoardRecycler.adapter = LeaderBoardAdapter(
                                emptyList(),
                                DashboardFragment::class.java.simpleName,
                                fragment.requireActivity(), fragment.requireContext(),
                                fragment.leaderBoardItems, actualData.currentUser, canShowMyEntry
                            )
                        }
                    }
                } else {
                    // On error, showError gets no Error object and only the message text, with the
                    // last argument true.
                    UiUtils.showError(fragment.requireActivity(), null, response.error!!.message!!, true)
                }
            }

            4 -> {
                // This branch behaves the same as kind 1: a null emission is ignored and a
                // non-null Error is shown.
                val withData = t as Error?
                withData?.run {
                    UiUtils.showError(fragment.requireActivity(), this, "", false)
                }
            }

            else -> {
                // This branch handles every unlisted kind. On error it shows the error message, or
                // an empty one if the message is null.
                val response = t as CommonResponse<*>
                if (response.error == null) {
                    // On success the snackbar shows the success message. When success or its
                    // message is null, toString() yields the text "null".
                    UiUtils.showSnackbar(
                        fragment.requireActivity(),
                        response.success?.message.toString(),
                        fragment.requireActivity().window.decorView as ViewGroup?,
                        3000
                    )
                } else {
                    UiUtils.showError(fragment.requireActivity(), null, response.error?.message ?: "", true)
                }
            }
        }
    }
}
