/*
 * One event banner; its link data stays a raw JSON string that callers must parse.
 */
package com.torritra.models.eventbanner

class EventBannerItem {
    var objectName: String? = null
    var communityModuleLinkJson: String? = null
    var imgFileName: String? = null
}
