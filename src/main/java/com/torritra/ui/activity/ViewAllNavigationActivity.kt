/*
 * Shows one home section in full. The starting intent names the section and its title, and
 * onCreate puts the title on the toolbar. On a fresh start it also places the section's list
 * fragment in the container. The rooms section is the only one handled; any other name throws.
 */
package com.torritra.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.base.BaseBindingActivity
import app.databinding.ActivityViewAllNavigationBinding
import app.ui.RoomListFragment
import com.torritra.wwcca.R

/**
 * A home section's "view all" screen: the section named by [EXTRA_SECTION] (the rooms) in full,
 * under its title; the section's list hides the loader once its first page is in.
 */
class ViewAllNavigationActivity : BaseBindingActivity("ViewAllNavigationActivity") {

    lateinit var binding: ActivityViewAllNavigationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_all_navigation)
        binding.tvTitle.text = intent.getStringExtra(EXTRA_TITLE)
        // After a configuration change the fragment manager restores the fragment itself, so
        // adding it again would stack a second list.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, sectionFragment(intent.getStringExtra(EXTRA_SECTION)))
                .commit()
        }
    }

    /**
     * A null or unknown section, such as an intent without EXTRA_SECTION, throws
     * IllegalArgumentException out of onCreate.
     */
    private fun sectionFragment(section: String?): Fragment = when (section) {
        SECTION_ROOMS -> RoomListFragment()
        else -> throw IllegalArgumentException("No view-all section $section")
    }

    fun hideLoader() = hideProgress()

    companion object {
        const val EXTRA_SECTION = "section"
        const val EXTRA_TITLE = "title"
        const val SECTION_ROOMS = "ROOMS"

        // Builds the start intent, so both extras are always set together.
        fun intent(context: Context, section: String, title: String): Intent =
            Intent(context, ViewAllNavigationActivity::class.java)
                .putExtra(EXTRA_SECTION, section)
                .putExtra(EXTRA_TITLE, title)
    }
}
