package com.torritra.ui.activity.scan_lead

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.BaseBindingActivity
import app.bottomsheet.PeopleDetailBottomSheet
import app.databinding.ActivityScanLeadBinding
import app.observer2.ResponseObserver2
import com.torritra.viewmodels.scanlead.ScanLeadViewModel
import com.torritra.wwcca.R

/**
 * Opened from the home screen's toolbar or its SCAN_LEADS section: an exhibitor's lead scanner. A
 * badge's code (the camera, a device, is not rebuilt: the code is typed) goes to the server
 * (`leads/scan`); the badge's user (ResponseObserver2 kind 10) opens that person's profile; a
 * refused scan shows the server's message and resumes scanning.
 */
class ScanLeadActivity : BaseBindingActivity("ScanLeadActivity") {
    lateinit var binding: ActivityScanLeadBinding

    /** Whether the scanner takes the next code. */
    var isScanning = true
        private set

    /** The user of the last badge read. */
    var leadUserId: String? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scan_lead)
        val leads = ViewModelProvider(this)[ScanLeadViewModel::class.java]
        leads.scanResponse.observe(this, ResponseObserver2(this))
        binding.btnScan.setOnClickListener {
            if (isScanning) {
                isScanning = false
                leads.scan(binding.edtBadgeCode.text.toString().trim())
            }
        }
    }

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
