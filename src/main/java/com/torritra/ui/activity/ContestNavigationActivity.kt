package com.torritra.ui.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.base.BaseBindingActivity
import app.databinding.ActivityContestNavigationBinding
import app.contest.feed.ContestListFragment
import app.contest.feed.ContestListFragment2
import app.contest.feed.CreateFeedFragment
import com.torritra.models.contest.ContestListItem
import app.bottomsheet.ContestInfoBottomSheet
import app.datetime.SecurePrefs
import com.torritra.common.AppFragmentState
import com.google.gson.Gson
import com.torritra.models.login.LoginResponse
import com.torritra.wwcca.R
import navigation.NavigationHost

/**
 * The contest screens' host: the contest toolbar (title faded in as the list scrolls under the
 * header) over the container the contest screens are shown in. [loginResposne] is the signed-in
 * user as the app stored it ("LoggedInUserData"); null when nobody is signed in. [navigationHost]
 * shows the contest screens in the container: CONTEST_DETAIL is one entry ([ContestListFragment]).
 * Opened with a contest ("ContestDataItem"), it shows that contest's [ContestListFragment2]; the
 * toolbar's info icon opens the contest's [ContestInfoBottomSheet]; the list's add-entry row a post to
 * the contest ([showCreatePost]).
 */
class ContestNavigationActivity : BaseBindingActivity("ContestNavigationActivity") {

    var binding: ActivityContestNavigationBinding? = null
    var loginResposne: LoginResponse? = null
    @JvmField var navigationHost: NavigationHost? = null

    /** The names TaskDispatcher kind 25 reads the screen's navigation and views under. */
    val navController: NavigationHost? get() = navigationHost
    val contestBinding: ActivityContestNavigationBinding? get() = binding
    /** The same navigation, as app.ui.ResponseObserver2 kind 3 names it. */
    val navigator: NavigationHost? get() = navigationHost

    /** The toolbar's height in pixels, the scroll distance over which the title fades in. */
    var headerHeight = 0

    /** Hears that the contest list must load again (a contest post was created: ResponseObserver2 kind 29). */
    fun interface ContestListener {
        fun setRefreshRequired(required: Boolean)
    }

    /** Whether the contest list must load again when it shows next. */
    var isRefreshRequired = false

    var contestListener: ContestListener? = ContestListener { required -> isRefreshRequired = required }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityContestNavigationBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_contest_navigation)
        this.binding = binding
        val userData = SecurePrefs.getInstance(this)?.getString("LoggedInUserData", "")
        loginResposne = Gson().fromJson(userData, LoginResponse::class.java)
        binding.toolbarContainer.post { headerHeight = binding.toolbarContainer.height }
        binding.ivBack.setOnClickListener { onBackPressed() }
        navigationHost = NavigationHost(supportFragmentManager, R.id.fragmentContainer)
            .register(AppFragmentState.CONTEST_DETAIL) { ContestListFragment() }
        // A contest opened from its tab ("ContestDataItem", "SelectedContestType"): its entries.
        if (savedInstanceState == null && intent.hasExtra("ContestDataItem")) {
            val list = ContestListFragment2()
            list.arguments = intent.extras
            supportFragmentManager.beginTransaction().add(R.id.fragmentContainer, list).commitNow()
        }
        binding.ivInfo.setOnClickListener { showContestInfo() }
    }

    /** A post to [contest] (CreateFeedFragment) over its list, which stays to take the new post; Back closes it. */
    fun showCreatePost(contest: ContestListItem) {
        val create = CreateFeedFragment()
        create.arguments = Bundle().apply { putSerializable("ContestDataItem", contest) }
        supportFragmentManager.beginTransaction().add(R.id.fragmentContainer, create).addToBackStack(null).commit()
    }

    /** The shown contest's info sheet (rules, entries, time left). */
    fun showContestInfo() {
        val list = supportFragmentManager.fragments.filterIsInstance<ContestListFragment2>().firstOrNull() ?: return
        val sheet = ContestInfoBottomSheet()
        sheet.contestItem = list.contestItem
        sheet.show(supportFragmentManager, ContestInfoBottomSheet::class.java.simpleName)
    }

    /** The shown contest screen's title (BaseFragment.setToolbarTitle) goes on the toolbar. */
    override fun onTitleChanged(title: CharSequence?, color: Int) {
        super.onTitleChanged(title, color)
        binding?.tvTitle?.text = title
        binding?.titleText?.text = title
    }
}
