/*
 * Request body naming one feed by its id; the id is null until set.
 */
package com.torritra.models.feeds

class FeedDetailsRequst {
    var feedId: String? = null
}
