package com.torritra.models.feeds

/** A feed photo's file names. */
class FeedImage : java.io.Serializable {
    var thumb: String? = null
}
