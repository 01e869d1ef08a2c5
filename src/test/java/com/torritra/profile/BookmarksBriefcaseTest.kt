/*
 * Exercises the profile's bookmarks and briefcase sections, each opened through openSection and
 * found by its AppFragmentState tag. The bookmarks test checks the exhibitor tab's paged list and
 * removal by a row tap, seen both in the fragment's list and in the server data. It then switches
 * to the speakers tab and removes one person. The briefcase test checks that a tap queues one
 * DownloadManager request and a long tap stars a file. It also checks that turning the switch on
 * leaves both rows starred and that a saved note reaches the row text, the server and the notes
 * fragment.
 */
package com.torritra.profile

import com.torritra.StandInServerTest
import android.app.DownloadManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.profile.BookmarkListFragment
import app.profile.BookmarkRemoveFragment
import app.profile.BookmarksFragment
import app.profile.BriefcaseFragment
import app.profile.BriefcaseNoteFragment
import com.torritra.common.AppFragmentState
import com.torritra.contest.awaitUntil
import com.torritra.wwcca.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The profile's bookmarks (paged, removed) and briefcase (downloaded, bookmarked, noted), from the home screen. */
@RunWith(RobolectricTestRunner::class)
class BookmarksBriefcaseTest : StandInServerTest() {
    /**
     * Reads the texts of the rows currently laid out; it casts each child to TextView, so a row
     * layout with nested views would fail here with ClassCastException.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }

    @Test
    fun bookmarksArePagedAndRemoved() {
        val profile = openProfile()
        val sections = openSection(profile, profile.binding.btnBookmarks)
        val bookmarks = sections.supportFragmentManager.findFragmentByTag(AppFragmentState.BOOKMARKS_FRAGMENT.name) as BookmarksFragment
        val booths = bookmarks.childFragmentManager.findFragmentById(R.id.bookmarksContainer) as BookmarkRemoveFragment
        // awaitUntil polls until the first page arrives; the server reports two pages while this
        // page lists the two exhibitors Northwind and Contoso.
        awaitUntil { booths.exhibitors.map { it.name } == listOf("Northwind", "Contoso") }
        assertEquals(2, booths.totalPages)
        awaitUntil { rows(booths.binding.rvBookmarks).size == 2 }
        // Tapping the first row removes Northwind, so the server's bookmarks must no longer
        // contain exhibitorId "301".
        booths.binding.rvBookmarks.getChildAt(0).performClick()
        awaitUntil { booths.exhibitors.map { it.name } == listOf("Contoso") }
        assertFalse(server.data.getAsJsonArray("bookmarks").any { it.asJsonObject.get("exhibitorId")?.asString == "301" })

        bookmarks.binding.btnSpeakers.performClick()
        // The container's fragment is replaced asynchronously, so the safe cast gives null until
        // the speakers list is in place and has its two people.
        awaitUntil { (bookmarks.childFragmentManager.findFragmentById(R.id.bookmarksContainer) as? BookmarkListFragment)?.people?.size == 2 }
        val speakers = bookmarks.childFragmentManager.findFragmentById(R.id.bookmarksContainer) as BookmarkListFragment
        awaitUntil { rows(speakers.binding.rvBookmarks).firstOrNull()?.startsWith("Ana") == true }
        speakers.binding.rvBookmarks.getChildAt(0).performClick()
        awaitUntil { speakers.people.map { it.firstName } == listOf("Chen") }
    }

    @Test
    fun briefcaseFilesAreDownloadedBookmarkedAndNoted() {
        val profile = openProfile()
        val sections = openSection(profile, profile.binding.btnBriefcase)
        val briefcase = sections.supportFragmentManager.findFragmentByTag(AppFragmentState.BRIEFCASE_FRAGMENT.name) as BriefcaseFragment
        awaitUntil { rows(briefcase.binding.rvFiles).size == 2 }
        briefcase.binding.rvFiles.getChildAt(0).performClick()
        // Robolectric's DownloadManager shadow records enqueued requests instead of downloading,
        // so the count and the URI can be checked.
        val downloads = shadowOf(sections.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        awaitUntil { downloads.requestCount == 1 }
        assertTrue(shadowOf(downloads.getRequest(0)).uri.toString().endsWith("/files/Partner-deck.pdf"))

        briefcase.binding.rvFiles.getChildAt(0).performLongClick()
        // The trailing star marks a bookmarked file.
        awaitUntil { rows(briefcase.binding.rvFiles)[0] == "Partner deck.pdf ★" }
        briefcase.binding.switchBriefcase.isChecked = true
        // Both texts are read again on each poll, since rows may be rebound after the switch
        // changes.
        awaitUntil { rows(briefcase.binding.rvFiles).size == 2 && rows(briefcase.binding.rvFiles).all { it.contains("★") } }
        briefcase.binding.etNote.setText("Read before Friday")
        briefcase.binding.btnSaveNote.performClick()
        awaitUntil { rows(briefcase.binding.rvFiles)[0] == "Partner deck.pdf ★ — Read before Friday" }
        // The note is stored on the first briefcase entry at the server, listed by the child
        // BriefcaseNoteFragment, and that fragment's empty layout is then hidden.
        assertEquals("Read before Friday", server.data.getAsJsonArray("briefcase")[0].asJsonObject.get("note").asString)
        val notes = briefcase.childFragmentManager.findFragmentById(R.id.notesContainer) as BriefcaseNoteFragment
        assertEquals(listOf("Read before Friday"), notes.noteList.map { it.note })
        assertEquals(View.GONE, notes.binding.emptyLayout.visibility)
    }
}
