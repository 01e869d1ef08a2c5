package com.torritra.models.feeds

class FeedItem {
    var feed: FeedsItem? = null
}
