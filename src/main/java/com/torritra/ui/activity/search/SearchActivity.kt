package com.torritra.ui.activity.search

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.torritra.wwcca.R

/**
 * The search screen, shown from its layout, with the paging state its scroll listener
 * (ActionDispatcher kind 11) reads: [search]/[searchAlternate] take the query and type for the
 * page in [currentPage]; no results list is written yet, so a page ends at once.
 */
class SearchActivity : AppCompatActivity(R.layout.activity_search) {
    var layoutManager: LinearLayoutManager? = null
    var visibleItemCount = 0
    var totalItemCount = 0
    var isLoading = false
    var totalPages = 0
    var currentPage = 0
    var isAlternateSearch = false
    var searchQuery: String? = null
    var searchType: String? = null
    var alternateSearchType: String? = null

    fun search(query: String?, type: String?) {
        searchQuery = query
        searchType = type
        isAlternateSearch = false
        isLoading = false
    }

    fun searchAlternate(query: String?, type: String?) {
        searchQuery = query
        alternateSearchType = type
        isAlternateSearch = true
        isLoading = false
    }
}
