package player

import android.app.Activity
import web.VimeoWebChromeClient

/** The Youku page's chrome client: full screen as for the other embedded players. */
class YoukuWebChromeClient(activity: Activity) : VimeoWebChromeClient(activity)
