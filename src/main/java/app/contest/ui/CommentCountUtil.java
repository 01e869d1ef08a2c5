/*
 * Reads an entry's comment count as a plain int, throwing when the entry has no count.
 */
package app.contest.ui;

import com.torritra.models.contest.ResponseContestItem;

import kotlin.jvm.internal.Intrinsics;

public final class CommentCountUtil {
    public static int commentCount(ResponseContestItem item) {
        Integer commentCount = item.getCommentCount();
        Intrinsics.checkNotNull(commentCount);
        return commentCount.intValue();
    }
}
