package com.torritra.ui.activity.search

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.callback2.ActionDispatcher
import app.databinding.ActivitySearchBinding
import app.exhibitor.ExhibitorFragment
import app.ui.FragmentCallback
import booth.BoothAdapter
import com.torritra.application.TorritraApplicationClass
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.search.SearchRequest
import com.torritra.models.search.SearchResponse
import com.torritra.models.session.AgendaItemItem
import com.torritra.wwcca.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * The search screen. Opened from the home toolbar it searches the sessions ([search], type
 * "SESSION"): the sessions found show in [FragmentCallback]. Opened from an exhibitor's screen
 * ("camefrom" "ExhibitorFragment", DispatchingClickListener kind 4) it searches the exhibitors of
 * that screen's "EXHIBITOR CATEGORY" ([searchAlternate], the category as its type), listed here.
 * Each edit of the text asks for page 1; the scroll view's end asks for the next page
 * (ActionDispatcher kind 11) while [currentPage] is below [totalPages].
 */
class SearchActivity : AppCompatActivity() {
    lateinit var binding: ActivitySearchBinding
    var layoutManager: LinearLayoutManager? = null
    var visibleItemCount = 0
    var totalItemCount = 0
    var isLoading = false
    var totalPages = 0
    var currentPage = 1
    var isAlternateSearch = false
    var searchQuery: String? = null
    var searchType: String? = null
    var alternateSearchType: String? = null

    /** The sessions found so far, in order (FragmentCallback lists them). */
    val sessions = BehaviorSubject.create<List<AgendaItemItem>>()
    /** Raised when a search call fails (FragmentCallback takes it through CallbackDispatcher kind 24). */
    val failed = PublishSubject.create<Boolean>()
    private val foundSessions = ArrayList<AgendaItemItem>()
    private val exhibitors = BoothAdapter { }
    private val disposables = CompositeDisposable()
    /** Counts the page-1 requests; replies to an older one are dropped. */
    private var generation = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search)
        val forExhibitors = intent.getStringExtra("camefrom") == ExhibitorFragment::class.java.simpleName
        if (forExhibitors) {
            layoutManager = LinearLayoutManager(this)
            binding.rvResults.layoutManager = layoutManager
            binding.rvResults.adapter = exhibitors
        } else if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.sessionResults, FragmentCallback()).commitNow()
        }
        binding.nestedScrollView.setOnScrollChangeListener(ActionDispatcher(this))
        binding.etSearch.doAfterTextChanged { text ->
            currentPage = 1
            if (forExhibitors) searchAlternate(text?.toString(), intent.getStringExtra("EXHIBITOR CATEGORY"))
            else search(text?.toString(), SESSION)
        }
        if (forExhibitors) searchAlternate("", intent.getStringExtra("EXHIBITOR CATEGORY")) else search("", SESSION)
    }

    /** Page [currentPage] of the sessions whose text holds [query]. */
    fun search(query: String?, type: String?) {
        searchQuery = query
        searchType = type
        isAlternateSearch = false
        request(query, type ?: SESSION, null)
    }

    /** Page [currentPage] of the exhibitors of category [type] whose text holds [query]. */
    fun searchAlternate(query: String?, type: String?) {
        searchQuery = query
        alternateSearchType = type
        isAlternateSearch = true
        request(query, EXHIBITOR, type)
    }

    private fun request(query: String?, type: String, category: String?) {
        isLoading = true
        val page = currentPage
        if (page == 1) generation++
        val asked = generation
        disposables.add((application as TorritraApplicationClass).apiService
            .search(Request(Payload(SearchRequest(query, type, category, page, PAGE_SIZE))))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ answer -> if (asked == generation) show(page, answer.success?.data) }, {
                if (asked != generation) return@subscribe
                isLoading = false
                binding.emptyText.setText(R.string.SOMETHING_WENT_WRONG)
                binding.emptyText.visibility = View.VISIBLE
                failed.onNext(true)
            }))
    }

    /** Page [page]'s results replace (page 1) or follow the ones shown. */
    private fun show(page: Int, found: SearchResponse?) {
        if (page == 1) {
            foundSessions.clear()
            exhibitors.items.clear()
        }
        foundSessions.addAll(found?.sessions.orEmpty())
        exhibitors.items.addAll(found?.exhibitors.orEmpty())
        exhibitors.notifyDataSetChanged()
        sessions.onNext(ArrayList(foundSessions))
        totalPages = found?.totalPages ?: 0
        isLoading = false
        binding.emptyText.setText(R.string.SEARCH_RESULT_NOT_FOUND)
        binding.emptyText.visibility = if (foundSessions.isEmpty() && exhibitors.items.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    companion object {
        const val SESSION = "SESSION"
        const val EXHIBITOR = "EXHIBITOR"
        const val PAGE_SIZE = 10
    }
}
