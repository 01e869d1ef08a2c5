/*
 * Gathers the UI states of the feed's server calls as sealed classes nested in one class that
 * holds only the [ApiService]. The typed State families carry the reply's concrete envelope type
 * and expose it as @JvmField fields. The Result families carry a star-projected envelope that fits
 * any payload. The [Result] object bridges the two families for contest comments by subclassing
 * [ResultState], so one observer can handle either. These classes are plain values handed from a
 * call to whoever renders it.
 */
package api.mapper

import api.ApiService
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.contest.ContestCommentResponse
import com.torritra.models.feeds.CommentResponse
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.feeds.FeedItem
import com.torritra.models.feeds.FeedLikeResponse
import com.torritra.models.feeds.FeedResponse
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.feeds.InterestsResponse
import com.torritra.models.feeds.LikesResponse
import com.torritra.models.feeds.UserResponseVo
import com.torritra.models.feeds.VoteResponse

/**
 * The event feed: the API's feed calls (the view model and screens call them through [api]) and
 * the states each call goes through (Loading, then Success with the server's reply or Failure).
 */
class FeedRepository(val api: ApiService) {

    /** The feed list, a page at a time. */
    sealed class FeedsState {
        /**
         * A single shared instance that carries nothing, so observers can test for it with is or
         * ==.
         */
        object Loading : FeedsState()
        class Success(@JvmField val data: CommonResponse<FeedResponse>?) : FeedsState()
        class Failure(@JvmField val throwable: Throwable) : FeedsState()
    }

    /** One post. */
    sealed class FeedItemState {
        object Loading : FeedItemState()
        class Success(@JvmField val data: CommonResponse<FeedsItem>?) : FeedItemState()
        class Failure(@JvmField val throwable: Throwable) : FeedItemState()
    }

    /** A post's comments. */
    sealed class CommentsState {
        object Loading : CommentsState()
        class Success(@JvmField val data: CommonResponse<CommentsItem>?) : CommentsState()
        class Failure(@JvmField val throwable: Throwable) : CommentsState()
    }

    /** A later page of a post's comments. */
    sealed class PagedCommentsState {
        /**
         * Carries the same payload as CommentsState, but as a separate sealed type, so a when over
         * one family never receives the other's states.
         */
        object Loading : PagedCommentsState()
        class Success(@JvmField val data: CommonResponse<CommentsItem>?) : PagedCommentsState()
        class Failure(@JvmField val throwable: Throwable) : PagedCommentsState()
    }

    /** A comment added to a post. */
    sealed class CommentState {
        object Loading : CommentState()
        class Success(@JvmField val data: CommonResponse<CommentResponse>?) : CommentState()
        class Failure(@JvmField val throwable: Throwable) : CommentState()
    }

    /** A post liked or unliked. */
    sealed class FeedLikeState {
        object Loading : FeedLikeState()
        /**
         * Its data is the like call's reply, which carries the post's new like count.
         */
        class Success(@JvmField val data: CommonResponse<FeedLikeResponse>?) : FeedLikeState()
        class Failure(@JvmField val throwable: Throwable) : FeedLikeState()
    }

    /** A post's likes. */
    sealed class LikesState {
        object Loading : LikesState()
        class Success(@JvmField val data: CommonResponse<LikesResponse>?) : LikesState()
        class Failure(@JvmField val throwable: Throwable) : LikesState()
    }

    /** The people who liked a post. */
    sealed class LikedUsersState {
        object Loading : LikedUsersState()
        /**
         * Unlike LikesState, this holds an array envelope: a list of users rather than one
         * LikesResponse object.
         */
        class Success(@JvmField val data: CommonArrayResponse<UserResponseVo>?) : LikedUsersState()
        class Failure(@JvmField val throwable: Throwable) : LikedUsersState()
    }

    /** A vote in a post's poll. */
    sealed class VoteState {
        object Loading : VoteState()
        /**
         * Its data is the vote call's reply, which carries the poll's tally.
         */
        class Success(@JvmField val data: CommonResponse<VoteResponse>?) : VoteState()
        class Failure(@JvmField val throwable: Throwable) : VoteState()
    }

    /** The feed's tags. */
    sealed class TagsState {
        object Loading : TagsState()
        class Success(@JvmField val data: CommonArrayResponse<String>?) : TagsState()
        class Failure(@JvmField val throwable: Throwable) : TagsState()
    }

    /** The interest shown in an intro post. */
    sealed class InterestsState {
        object Loading : InterestsState()
        class Success(@JvmField val data: CommonResponse<InterestsResponse>?) : InterestsState()
        class Failure(@JvmField val throwable: Throwable) : InterestsState()
    }

    /** A contest entry's comments. */
    sealed class ResultState {
        object Loading : ResultState()
        /**
         * Open, unlike the other Success cases, so that Result.Success below can extend it and
         * still match is ResultState.Success.
         */
        open class Success(@JvmField val data: CommonResponse<ContestCommentResponse>?) : ResultState()
        /**
         * Open for the same reason, so that Result.Error can extend it.
         */
        open class Failure(@JvmField val throwable: Throwable) : ResultState()
    }

    /** A post created. */
    sealed class PostState {
        object Loading : PostState()
        class Success(@JvmField val data: CommonResponse<FeedsItem>?) : PostState()
        class Failure(@JvmField val throwable: Throwable) : PostState()
    }

    /** A post deleted. */
    sealed class ActionState {
        object Loading : ActionState()
        /**
         * Typed CommonResponse<Any> because the delete reply has no typed payload.
         */
        class Success(@JvmField val data: CommonResponse<Any>?) : ActionState()
        class Failure(@JvmField val throwable: Throwable) : ActionState()
    }

    /** The feed kept for offline use. */
    sealed class FeedListState {
        object Loading : FeedListState()
        /**
         * Holds the bare list rather than the reply envelope, so nothing else of the server's
         * answer reaches the observer.
         */
        class Success(@JvmField val data: List<FeedsItem>?) : FeedListState()
        class Failure(@JvmField val throwable: Throwable) : FeedListState()
    }

    // The feed calls' results as the api.mapper mappers build them.
    sealed class LikeResult {
        object Loading : LikeResult()
        class Success(val response: CommonResponse<*>) : LikeResult()
        /**
         * Named Error here, while most sibling families say Failure; a when must use the name its
         * own family declares.
         */
        class Error(val throwable: Throwable) : LikeResult()
    }
    sealed class CommentResult {
        object Loading : CommentResult()
        class Success(val response: CommonResponse<*>) : CommentResult()
        class Failure(val throwable: Throwable) : CommentResult()
    }
    sealed class DeleteResult {
        /**
         * Has only Loading and Success, so a when over it is exhaustive without a failure branch.
         */
        object Loading : DeleteResult()
        class Success(val response: CommonResponse<*>) : DeleteResult()
    }
    sealed class ReportResult {
        object Loading : ReportResult()
        class Success(val response: CommonResponse<*>) : ReportResult()
        class Failure(val throwable: Throwable) : ReportResult()
    }
    sealed class ListResult {
        object Loading : ListResult()
        class Success(val response: CommonArrayResponse<*>) : ListResult()
        /**
         * Data carries a bare list, beside Success, which keeps the whole array envelope;
         * observers must handle both shapes.
         */
        class Data(val data: List<*>) : ListResult()
    }
    sealed class PinResult {
        object Loading : PinResult()
        class Success(val response: CommonResponse<*>) : PinResult()
        class Failure(val throwable: Throwable) : PinResult()
    }
    sealed class ReplyResult {
        /**
         * Like ShareResult and SaveResult, this family has no success case: only progress and
         * failure can be delivered through it.
         */
        object Loading : ReplyResult()
        class Error(val throwable: Throwable) : ReplyResult()
    }
    sealed class EditResult {
        object Loading : EditResult()
        class Success(val response: CommonResponse<*>) : EditResult()
        class Failure(val throwable: Throwable) : EditResult()
    }
    /**
     * A contest entry's comment calls as the mappers build them (ListResponseMapper.FEED_SUCCESS,
     * ResponseMapper.FEED_ERROR; the use case's Loading): the [ResultState] family the feed's
     * consumers read.
     */
    object Result {
        /**
         * The same object as ResultState.Loading, not a copy, so identity checks and is tests
         * match under either name.
         */
        @JvmField val Loading = ResultState.Loading
        /**
         * Erasure leaves this cast unchecked at run time. The response must carry a
         * ContestCommentResponse, or a mismatch surfaces only where data's payload is read.
         */
        @Suppress("UNCHECKED_CAST")
        class Success(response: CommonResponse<*>) : ResultState.Success(response as CommonResponse<ContestCommentResponse>)
        /**
         * Delivered as a ResultState.Failure, so consumers matching Failure receive the throwable
         * unchanged.
         */
        class Error(throwable: Throwable) : ResultState.Failure(throwable)
    }
    sealed class ShareResult {
        object Loading : ShareResult()
        class Failure(val throwable: Throwable) : ShareResult()
    }
    sealed class SaveResult {
        object Loading : SaveResult()
        class Failure(val throwable: Throwable) : SaveResult()
    }
    sealed class PostResult {
        object Loading : PostResult()
        /**
         * Like ArrayResult below, this family offers no failure case; only Loading and the reply
         * reach a when over it.
         */
        class Success(val response: CommonResponse<*>) : PostResult()
    }
    sealed class ArrayResult {
        object Loading : ArrayResult()
        /**
         * The array counterpart of PostResult: the envelope holds a list whose element type is
         * erased to *.
         */
        class Success(val response: CommonArrayResponse<*>) : ArrayResult()
    }
    sealed class HideResult {
        object Loading : HideResult()
        class Success(val response: CommonResponse<*>) : HideResult()
        class Failure(val throwable: Throwable) : HideResult()
    }
}
