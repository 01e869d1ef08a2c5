/*
 * Builds a bottom sheet dialog that shows one contest's title, rules, banner and join count, plus
 * either a days/hours/minutes countdown or a completed or ended badge. All the work happens in
 * onCreateDialog: it inflates the bound layout, sizes the sheet, then fills the views from
 * contestItem and contestDetail. The caller must assign these before the dialog is created,
 * because nothing here reads them from arguments. The countdown is worked out once, when the
 * dialog is built, and does not tick afterwards.
 */
package app.bottomsheet

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.contest.ui.CountdownValueBinder
import app.databinding.ContestInfoBottomSheetBinding
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.di.Store
import com.torritra.models.contest.ContestDetailResponse
import com.torritra.models.contest.ContestListItem
import com.torritra.wwcca.R
import hc.AppSettings
import graphics.ShapeDrawableFactory
import java.io.File
import java.text.ParseException
import java.util.concurrent.TimeUnit
import theme.ThemeColorHelper

class ContestInfoBottomSheet(
) : BottomSheetDialogFragment() {

    /**
     * Starts at NOT_SET (0) and is replaced with the device's pixel height in onCreateDialog,
     * before the peek height is derived from it.
     */
    private var screenHeight = NOT_SET
    lateinit var bottomSheet: BottomSheetDialog

    lateinit var layoutBottomSheetBinding: ContestInfoBottomSheetBinding

    /**
     * Read only while the dialog is being created; if it is still null then, the title, banner,
     * timer and badge keep their layout defaults.
     */
    var contestItem: ContestListItem? = null
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    lateinit var activityToPass: Activity

    private var contestDetail: ContestDetailResponse? = null

    companion object {
        const val NOT_SET = 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog.
        bottomSheet =
            super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        bottomSheet.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        layoutBottomSheetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.contest_info_bottom_sheet_layout, null, false
        )
        bottomSheet.setContentView(layoutBottomSheetBinding.root)
        activityToPass = requireActivity()

        // The dialog wraps the content in its own sheet container, so the root's parent is the
        // view that carries the behavior; this lookup only works after setContentView has attached
        // the root.
        bottomSheetBehavior = BottomSheetBehavior.from(layoutBottomSheetBinding.root.parent as View)

        val desiredRelNotchHeight = resources.getDimension(R.dimen._10dp).toInt()

        // Forces the notch strip to the _10dp dimension, whatever height the layout declares.
        val notchLayoutParams = layoutBottomSheetBinding.relNotch.layoutParams as ViewGroup.LayoutParams
        notchLayoutParams.height = desiredRelNotchHeight
        layoutBottomSheetBinding.relNotch.layoutParams = notchLayoutParams

        screenHeight = Resources.getSystem().displayMetrics.heightPixels

        // Holds one third of the screen height, so the peek height below is two thirds; for
        // example, 2400 px gives 800 and a peek of 1600 px.
        val threeByFourth = Resources.getSystem().displayMetrics.heightPixels / 3

        bottomSheetBehavior.peekHeight = screenHeight - threeByFourth
        // Opens the sheet at the peek height rather than fully expanded.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        layoutBottomSheetBinding.btnMounseYes.setOnClickListener {
            dismiss()
        }

        // The button is shown only when the first file has a non-empty name; if multipleFile is
        // null or empty, its visibility is left as the layout sets it.
        contestDetail?.let {
            if (!it.multipleFile.isNullOrEmpty()) {
                if (!it.multipleFile?.firstOrNull()?.fileName.isNullOrEmpty()) {
                    layoutBottomSheetBinding.btnMounseYes.visibility = View.VISIBLE
                } else {
                    layoutBottomSheetBinding.btnMounseYes.visibility = View.GONE
                }

            }
        }

        contestItem?.let {

            layoutBottomSheetBinding.txtTitle.text = it.contestName
            layoutBottomSheetBinding.txtDetail.text = it.rules

            // The banner URL is the game-image base URL, then "contest/", the client database
            // name, a path separator and the banner name; Glide shows the placeholder while
            // loading and decodes at 400x400.
            Glide.with(activityToPass).load(
                    Store.base_url_game_image +
                            "contest/" +
                            AppSettings.getClientDbName() +
                            File.separator +
                            it.banner
                ).placeholder(R.drawable.ic_bg_contest_placeholder)
                .override(400, 400)
                .into(layoutBottomSheetBinding.imgBanner)

            layoutBottomSheetBinding.txtTotalJoined.text = it.feedCount.toString()


            // Goes negative once the end time has passed, which the ended branch below tests for.
            val millisUntilFinished = (it.endMili!! - System.currentTimeMillis())

            activityToPass.let {
                val resultCountDownTimerValueText: ArrayList<Int> = ArrayList()
                try {
                    // Split the remaining time into days, hours and minutes
                    val days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished).toInt()
                    val hours = (TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                            - TimeUnit.DAYS.toHours(days.toLong())).toInt()
                    val minutes = (TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                            - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished))).toInt()
                    resultCountDownTimerValueText.add(days)
                    resultCountDownTimerValueText.add(hours)
                    resultCountDownTimerValueText.add(minutes)

                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                // A declared winner takes priority over the time left, hiding the timer and
                // showing the completed badge.
                if (contestItem?.isWinnerDeclared == 1) {
                    layoutBottomSheetBinding.txtEndsIn.text = context?.getString(R.string.CONTEST_COMPLETED)
                    // Outlined rounded badge: transparent fill, an _8sdp corner radius and an
                    // _1sdp stroke coloured from the theme's primary font colour.
                    layoutBottomSheetBinding.clContestCompleted.background = ShapeDrawableFactory.create(
                        Color.TRANSPARENT,
                        resources.getDimension(R.dimen._8sdp),
                        resources.getDimension(R.dimen._1sdp).toInt(),
                        ThemeColorHelper.resolveColorOrDefault(
                            requireContext(),
                            getString(R.string.PRIMARY_FONT_COLOR),
                            50
                        ),
                        Color.TRANSPARENT
                    )


                    layoutBottomSheetBinding.llTimerContestEnded.visibility = View.GONE
                    layoutBottomSheetBinding.clContestCompleted.visibility = View.VISIBLE
                } else {

                    // Ended but not yet judged: same outlined badge, plus a pending-winner notice
                    // and a clock icon.
                    if (contestItem?.isWinnerDeclared == 0 && millisUntilFinished < 0) {
                        layoutBottomSheetBinding.txtEndsIn.text = context?.getString(R.string.CONTEST_ENDED)
                        layoutBottomSheetBinding.clContestCompleted.background = ShapeDrawableFactory.create(
                            Color.TRANSPARENT,
                            resources.getDimension(R.dimen._8sdp),
                            resources.getDimension(R.dimen._1sdp).toInt(),
                            ThemeColorHelper.resolveColorOrDefault(
                                requireContext(),
                                getString(R.string.PRIMARY_FONT_COLOR),
                                50
                            ),
                            Color.TRANSPARENT
                        )
                        layoutBottomSheetBinding.txtContestCompleted.text =
                            context?.getString(R.string.WINNER_HAS_TO_BE_ANNOUNCED)
                        // A plain float here is taken as scaled pixels (sp).
                        layoutBottomSheetBinding.txtContestCompleted.textSize = 10f
                        layoutBottomSheetBinding.txtContestCompleted.visibility = View.VISIBLE
                        layoutBottomSheetBinding.imgTimer.visibility = View.VISIBLE
                        layoutBottomSheetBinding.imgTimer.setImageResource(R.drawable.ic_clock)

                        layoutBottomSheetBinding.llTimerContestEnded.visibility = View.GONE
                        layoutBottomSheetBinding.clContestCompleted.visibility = View.VISIBLE
                    } else {
                        layoutBottomSheetBinding.txtEndsIn.text = context?.getString(R.string.ENDS_IN)
                        layoutBottomSheetBinding.llTimerContestEnded.visibility = View.VISIBLE
                        layoutBottomSheetBinding.clContestCompleted.visibility = View.GONE
                    }
                }
                // The list holds days, hours and minutes in that order, so indexes 0 to 2 line up
                // with the three views. The values are bound even when the timer row is hidden.
                if (resultCountDownTimerValueText.isNotEmpty()) {
                    CountdownValueBinder.bind(
                        resultCountDownTimerValueText[0],
                        layoutBottomSheetBinding.txtDays
                    )
                    CountdownValueBinder.bind(
                        resultCountDownTimerValueText[1],
                        layoutBottomSheetBinding.txtHours
                    )
                    CountdownValueBinder.bind(
                        resultCountDownTimerValueText[2],
                        layoutBottomSheetBinding.txtMins
                    )
                }
            }
        }
        return bottomSheet

    }

}
