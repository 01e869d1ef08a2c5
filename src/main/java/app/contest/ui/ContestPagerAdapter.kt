/*
 * Turns a list of contests into full-size pages: each page is an inflated contest row stretched to
 * its parent, and binding writes the contest's name, blank when null, and has Glide load its
 * banner. The adapter only reads [items] and never notifies itself.
 */
package app.contest.ui

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ContestJoinRowItemBinding
import com.bumptech.glide.Glide
import com.torritra.di.Store
import com.torritra.models.contest.ContestListItem
import com.torritra.wwcca.R
import hc.AppSettings
import java.io.File

/**
 * The contests carousel (ContestPagerFragment's ViewPager2, filled by app.ui.ResponseObserver2
 * kind 2): each page shows a contest's banner and name from [items].
 */
class ContestPagerAdapter(
    private val activity: Activity,
    private val context: Context
) : RecyclerView.Adapter<ContestPagerAdapter.ContestPageHolder>() {

    /**
     * Changed from outside; whoever changes it has to call the adapter's notify methods for the
     * pages to follow.
     */
    val items = ArrayList<ContestListItem>()

    class ContestPageHolder(val binding: ContestJoinRowItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContestPageHolder {
        val binding = ContestJoinRowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // A ViewPager2 page fills the pager.
        binding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return ContestPageHolder(binding)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ContestPageHolder, position: Int) {
        val contest = items[position]
        holder.binding.txtContestName.text = contest.contestName.orEmpty()
        // A banner "b.png" loads from the game image base URL + "contest/" + the client database
        // name + "/b.png"; the placeholder shows until it arrives.
        Glide.with(context)
            .load(Store.base_url_game_image + "contest/" + AppSettings.getClientDbName() + File.separator + contest.banner)
            .placeholder(R.drawable.ic_bg_contest_placeholder)
            .into(holder.binding.imgContestBanner)
    }
}
