/*
 * Upload uses; SignedUrlRequest.uploadType is a String, so these are sent by name.
 */
package com.torritra.enumeration

enum class MediaUploadType {
    FEED_IMAGE, FEED_VIDEO, FEED_VIDEO_THUMB, BROCHURE
}
