package com.torritra.ui.activity.scan_lead

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.bottomsheet.PeopleDetailBottomSheet
import com.torritra.wwcca.R

/**
 * Opened from the home screen's toolbar: an exhibitor's lead scanner, shown from its layout. A
 * scanned badge's user (ResponseObserver2 kind 10) opens that person's profile; a failed scan
 * resumes scanning.
 */
class ScanLeadActivity : AppCompatActivity(R.layout.activity_scan_lead) {
    /** Whether the scanner takes the next code. */
    var isScanning = true
        private set

    /** The user of the last badge read. */
    var leadUserId: String? = null
        private set

    /** Stops scanning and shows lead [userId]'s profile. */
    fun fetchLeadDetails(userId: String) {
        isScanning = false
        leadUserId = userId
        val sheet = PeopleDetailBottomSheet(0, ScanLeadActivity::class.java.simpleName, object : PeopleDetailBottomSheet.PeopleDetailCallback {})
        sheet.arguments = Bundle().apply { putString("AttendeeId", userId) }
        sheet.show(supportFragmentManager, PeopleDetailBottomSheet.TAG)
    }

    /** Takes the next code. */
    fun resumeScanning() {
        isScanning = true
    }
}
