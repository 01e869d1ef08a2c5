package api

import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestCommentResponse
import com.torritra.models.feeds.CommentResponse
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.feeds.FeedItem
import com.torritra.models.feeds.FeedLikeResponse
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.feeds.FeedResponse
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.feeds.LikesResponse
import com.torritra.models.feeds.VoteResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The event feed's calls; part of [ApiService]. Each answers the whole HTTP response, so the feed's
 * view model reads a failed status as an HttpException. Bodies the callers build as `Request<*>`
 * are declared [Any] (Retrofit takes no wildcard types).
 */
interface FeedApi {
    /** A page of posts ("currentPage", "limit"), filtered by "input" text and "feature" tags. */
    @POST("feeds/list")
    fun getFeeds(@Body request: Request<FeedRequest>): Single<Response<CommonResponse<FeedResponse>>>

    /** The posts kept for offline use (the feed's first page, newest first). */
    @GET("feeds/offline")
    fun getOfflineFeeds(): Single<CommonArrayResponse<FeedsItem>>

    /** The tags the posts carry, each once. */
    @GET("feeds/tags")
    fun getFeedTags(): Single<Response<CommonArrayResponse<String>>>

    /** One post ("feedId"). */
    @POST("feeds/detail")
    fun getFeedItem(@Body request: Request<FeedRequest>): Single<Response<CommonResponse<FeedsItem>>>

    /** Likes ("like" YES) or unlikes (NO) post "feedId"; answers the post's like count. */
    @POST("feeds/like")
    fun likeFeed(@Body request: Any): Single<Response<CommonResponse<FeedLikeResponse>>>

    /** A page of post "feedId"'s comments ("current_Page", "limit"). */
    @POST("feeds/comments")
    fun getComments(@Body request: Any): Single<Response<CommonResponse<CommentsItem>>>

    /** Adds comment "feedComment" to post "feedId". */
    @POST("feeds/comment")
    fun addComment(@Body request: Any): Single<Response<CommonResponse<CommentResponse>>>

    /** The comments on contest entry "feedId". */
    @POST("contests/comments")
    fun getContestComments(@Body request: Any): Single<Response<CommonResponse<ContestCommentResponse>>>

    /** A page of the people interested in introduction post "feedId" ("current_Page", "limit"). */
    @POST("feeds/interests")
    fun getInterests(@Body request: Any): Single<Response<CommonResponse<com.torritra.models.feeds.InterestsResponse>>>

    /** A page of the people who liked contest entry "feedId" ("current_Page", "limit"). */
    @POST("contests/likes")
    fun getContestLikes(@Body request: Any): Single<CommonResponse<com.torritra.models.contest.ContestFeedLikesResponse>>

    /** Adds comment "feedComment" to contest entry "feedId"; answers the stored comment. */
    @POST("contests/comment")
    fun postContestComment(@Body request: Any): Single<CommonResponse<ContestCommentResponse>>

    /** Votes for option "optionId" of poll "feedId"; answers the tally. */
    @POST("feeds/vote")
    fun submitVote(@Body request: Any): Single<Response<CommonResponse<VoteResponse>>>

    /** Creates a post: text, or a poll with its question and options. */
    @POST("feeds/create")
    fun createFeed(@Body request: Request<FeedsItem>): Single<Response<CommonResponse<FeedsItem>>>

    /** Deletes post "feedId". */
    @POST("feeds/delete")
    fun deleteFeed(@Body request: Request<FeedRequest>): Single<Response<CommonResponse<Any>>>

    /** A page of the people who liked post "feedId" ("current_Page", "limit"). */
    @POST("feeds/likes")
    fun getFeedLikes(@Body request: Any): Single<Response<CommonResponse<LikesResponse>>>

    /** Adds comment "feedComment" to post "feedId"; answers the stored comment. */
    @POST("feeds/comment")
    fun postFeedComment(@Body request: Any): Single<Response<CommonResponse<CommentsItem>>>

    /** The title, description and images of the page at "url" (a link post's preview). */
    @POST("feeds/preview-link")
    fun previewLink(@Body request: Any): Single<Response<CommonResponse<com.torritra.models.feeds.PreviewLinkResponse>>>

    /** Removes comment "commentId" of post "feedId"; only its author "userId" may. */
    @POST("feeds/comment/delete")
    fun deleteComment(@Body request: Any): Single<CommonResponse<Any>>

    /** Deletes post "feedId" from its options sheet; the answer's data reads as a [FeedLikeResponse] (ResponseObserver2 kind 12 checks it is there). */
    @POST("feeds/delete")
    fun deleteFeedFromSheet(@Body request: Any): Single<CommonResponse<FeedLikeResponse>>

    /** The default templates an introduction post can be drawn over. */
    @GET("feeds/templates")
    fun getFeedTemplates(): Single<Response<CommonArrayResponse<com.torritra.models.feeds.TemplateVo>>>
}
