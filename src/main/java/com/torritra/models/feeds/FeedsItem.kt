package com.torritra.models.feeds

/** A post of the event feed: text, photo, video, poll, introduction or link. */
data class FeedsItem(
    var id: String? = null,
    var feedId: String? = null,
    var contestId: String? = null,
    var feedType: String? = null,
    var info: String? = null,
    var title: String? = null,
    var description: String? = null,
    var imageUrl: String? = null,
    var image: FeedImage? = null,
    var video: String? = null,
    var userId: UserId? = null,
    var likeCount: Int? = null,
    var commentCount: Int? = null,
    var isLiked: Boolean? = null,
    var likes: Int? = null,
    var comment: String? = null,
    var interested: List<String>? = null,
    var isIntrested: String? = null,
    var introType: String? = null,
    var feedIntroductionTemplate: String? = null,
    var isTemplateType: String? = null,
    var pollQuestion: String? = null,
    var pollEndMilli: Long? = null,
    var option: List<OptionItem>? = null,
    var result: Map<String, Double>? = null,
    var totalVotes: Int? = null,
    /** RADIO (one option a voter) or CHECK (several): `FeedCreateActivity.PollsType`. */
    var pollType: String? = null,
    var localCreatedAt: Long? = null,
    var createdAt: String? = null,
    var isDeleted: String? = null,
    var isApproved: String? = null,
    var isPinned: Boolean? = null,
    var position: Int? = null
) : java.io.Serializable
