package app.base;

import com.torritra.models.contest.ResponseContestItem;

/**
 * A contest row's like count before a like reply is applied: the reply's count is the change (1 or
 * -1), so LikeResponseObserver adds it to this.
 */
public final class LikeCounter {
    private LikeCounter() {
    }

    /** The row's likes, 0 when it has none yet. */
    public static int getLikeCount(ResponseContestItem item) {
        Integer likes = item.getLikes();
        return likes == null ? 0 : likes;
    }
}
