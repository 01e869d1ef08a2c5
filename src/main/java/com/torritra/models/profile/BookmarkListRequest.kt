package com.torritra.models.profile

/** The user's bookmarks, the exhibitors a page ([page] from 1) of [limit] at a time. */
class BookmarkListRequest(var userId: String? = null, var page: Int? = null, var limit: Int? = null)
