package app.adapters;

import android.content.Context;
import android.text.format.DateUtils;

/**
 * The feed screens' post time: how long ago a post was made.
 */
public final class PostTime {
    private PostTime() {
    }

    /**
     * The time since a post was made, relative to now, as "5 min. ago", "2 hr. ago",
     * "Yesterday" or a date, in the context's language.
     */
    public static String timeAgo(Context context, long time) {
        return DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS,
                DateUtils.FORMAT_ABBREV_RELATIVE).toString();
    }
}
