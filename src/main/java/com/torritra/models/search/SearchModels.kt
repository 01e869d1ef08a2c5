package com.torritra.models.search

import com.torritra.models.session.AgendaItemItem
import com.torritra.models.virtualBooth.ExhibitorsItem

/**
 * A search of the event: [query] in sessions ([type] "SESSION") or in the exhibitors of
 * [category] ("EXHIBITOR"), page [page] (from 1) of [limit].
 */
class SearchRequest(
    val query: String?,
    val type: String,
    val category: String?,
    val page: Int,
    val limit: Int,
)

/** One page of what a search found, with the number of pages. */
class SearchResponse {
    val sessions: List<AgendaItemItem>? = null
    val exhibitors: List<ExhibitorsItem>? = null
    val totalPages: Int = 0
}
