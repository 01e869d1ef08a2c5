package content

import app.ui.CallbackTarget

/**
 * A list whose call fails through CallbackDispatcher kind 14, which shows the generic error over
 * its activity: a day's meeting times with a person (app.ui.MeetingTimesFragment).
 */
abstract class ContentListFragment : CallbackTarget()
