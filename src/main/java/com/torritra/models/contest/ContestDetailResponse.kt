/*
 * Details of one contest: its texts, banner, entry count, end time, attached files and entry
 * settings.
 */
package com.torritra.models.contest

class ContestDetailResponse {
    var feedId: String? = null
    var contestName: String? = null
    var content: String? = null
    var caption: String? = null
    var rules: String? = null
    var banner: String? = null
    var feedCount: Int? = null
    var endMili: Long? = null
    var multipleFile: List<ContestFile>? = null
    /**
     * These are Int flags rather than Booleans, so callers compare them to numbers.
     */
    var isAttendeeCanComment: Int? = null
    var isMultipleEntries: Int? = null
    var myEntries: Int? = null
}
