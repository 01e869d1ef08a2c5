package app.feed

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.bottomsheet.SessionDetailBottomSheet
import app.meetings.schedule.MyScheduleAdapter2
import com.torritra.models.session.AgendaInfo

/**
 * A tap on a row of the user's schedule (MyScheduleAdapter2): opens the row's session in its sheet.
 */
class AdapterClickHandler(
    private val adapter: MyScheduleAdapter2,
    private val position: Int,
    private val holder: RecyclerView.ViewHolder
) : View.OnClickListener {

    override fun onClick(view: View) {
        val host = adapter.activity as? FragmentActivity ?: return
        val session = adapter.myScheduleSessionList.getOrNull(position) ?: return
        SessionDetailBottomSheet().apply {
            agendaInfo = AgendaInfo().apply { title = session.name; inMySchedule = "YES" }
        }.show(host.supportFragmentManager, MyScheduleAdapter2::class.java.simpleName)
    }
}
