package com.torritra.di

/**
 * The settings the code reads: the API and media base URLs and the event type, which is also the
 * suffix of the preference files' names. The image, feed, file and CDN URLs are one media root.
 */
object Store {

    enum class EventType { SINGLE, MULTI }

    /** A single-event build; the preference files are named after it. */
    const val eventType = "SINGLE"

    /** The event platform's API; the application sets it from its base-URL setting. */
    @JvmField var baseurl = "http://127.0.0.1:8080/"

    /** Where images, feed media and files are served: under the API's host. */
    @JvmField var mediaBaseUrl = baseurl + "media/"
    @JvmField var imageBaseUrl = mediaBaseUrl
    val feedUrl get() = mediaBaseUrl
    val fileBaseUrl get() = mediaBaseUrl
    val cdnUrl get() = mediaBaseUrl
    val baseImageUrl get() = mediaBaseUrl
    val baseUrl get() = mediaBaseUrl
    val base_url_game_image get() = mediaBaseUrl

    /** Points the API and the media URLs at [url] (ending with '/'). */
    @JvmStatic
    fun useBaseUrl(url: String) {
        baseurl = url
        mediaBaseUrl = url + "media/"
        imageBaseUrl = mediaBaseUrl
    }
}
