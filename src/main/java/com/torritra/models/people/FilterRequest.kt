package com.torritra.models.people

/** The people search: the text to find ([input]) and the page ([page] from 1, [limit] a page); for recommendations, whose ([userId]). */
class FilterRequest(var input: String? = null, var page: Int? = null, var limit: Int? = null, var userId: String? = null)
