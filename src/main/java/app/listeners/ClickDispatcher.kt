package app.listeners

import android.content.Intent
import android.view.View
import app.base.BaseBindingActivity
import app.bottomsheet.MoreActionBottomSheet
import app.feeds.ui.FeedsFragment
import com.torritra.ui.activity.chat.MessageListActivity
import com.torritra.ui.activity.exhibitorcentral.ProductVideoActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.survey.GeneralSurveyActivity

/**
 * The app's click listeners, one constructor per view: the feed's announcement card closes it;
 * the "more" sheet's first option closes the sheet; the general survey text opens the
 * general survey; a tap on the product video toggles its controls; the
 * home chat card opens the message list.
 */
class ClickDispatcher private constructor(private val kind: Int, private val target: Any) : View.OnClickListener {

    constructor(fragment: FeedsFragment) : this(0, fragment)

    constructor(sheet: MoreActionBottomSheet) : this(1, sheet)

    constructor(activity: BaseBindingActivity) : this(2, activity)

    constructor(activity: ProductVideoActivity) : this(3, activity)

    constructor(activity: MainActivity) : this(4, activity)

    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as FeedsFragment).fragmentLayoutBinding.cvAnnouncement.visibility = View.GONE
            1 -> (target as MoreActionBottomSheet).dismiss()
            2 -> {
                val activity = target as BaseBindingActivity
                activity.startActivity(Intent(activity, GeneralSurveyActivity::class.java))
            }
            3 -> (target as ProductVideoActivity).toggleControls()
            else -> {
                val activity = target as MainActivity
                activity.mBinding.viewNewChat.visibility = View.GONE
                activity.startActivity(Intent(activity, MessageListActivity::class.java))
            }
        }
    }
}
