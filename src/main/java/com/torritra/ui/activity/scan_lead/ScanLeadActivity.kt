package com.torritra.ui.activity.scan_lead

import androidx.appcompat.app.AppCompatActivity
import com.torritra.wwcca.R

/** Opened from the home screen's toolbar: an exhibitor's lead scanner, shown from its layout. */
class ScanLeadActivity : AppCompatActivity(R.layout.activity_scan_lead)
