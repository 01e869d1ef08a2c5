package app.session

import com.torritra.ui.activity.session.SessionDetailActivity

/** The status answer's next clip is empty: as [SessionDetailTask]. */
class SessionDetailRunnable(activity: SessionDetailActivity, kind: Int) : SessionDetailTask(activity, kind)
