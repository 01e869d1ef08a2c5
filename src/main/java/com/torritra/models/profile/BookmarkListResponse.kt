package com.torritra.models.profile

import com.torritra.models.people.UserInfo

/** The user's bookmarks: people, speakers and exhibitors. */
class BookmarkListResponse {
    var attendee: List<UserInfo>? = null
    var speaker: List<UserInfo>? = null
    var exhibitor: List<ExhibitorItem>? = null
    var totalPages: Int? = null
}
