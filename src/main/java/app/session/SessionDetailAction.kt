package app.session

import com.torritra.ui.activity.session.SessionDetailActivity

/** The status answer has no next clip at all: as [SessionDetailTask]. */
class SessionDetailAction(activity: SessionDetailActivity, kind: Int) : SessionDetailTask(activity, kind)
