/*
 * Reads the meeting's id, channel token, title and end time from the intent. It then counts down
 * to the end time once a second, shows the minutes and seconds left, and closes the screen when
 * the count reaches zero. The timer is the only state kept after onCreate, and onDestroy cancels
 * it.
 */
package com.torritra.ui.activity.videocall

import android.os.Bundle
import android.os.CountDownTimer
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityVideoCallBinding
import com.torritra.wwcca.R
import java.util.concurrent.TimeUnit

/**
 * A 1:1 meeting's call screen, opened by ApiResponseHandler kinds 4 and 9 with the meeting's
 * channel token and end time. It shows the meeting's title and the time left, and closes when the
 * meeting's slot ends.
 */
class VideoCallActivity : AppCompatActivity() {
    lateinit var binding: ActivityVideoCallBinding
    var meetingId: String? = null
    var channelToken: String? = null
    private var timer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_call)
        meetingId = intent.getStringExtra("MEETING_ID")
        channelToken = intent.getStringExtra("MEETING_CHANNEL_USER_TOKEN")
        binding.tvTitle.text = intent.getStringExtra("TITLE").orEmpty()
        // The end time is read through toString, so both a Long and a numeric String extra parse;
        // a missing or non-numeric extra gives null.
        val endMillis = intent.extras?.get("MEETING_CHANNELTIMER_END_TIME_MILLIE")?.toString()?.toLongOrNull()
        val left = (endMillis ?: 0L) - System.currentTimeMillis()
        // With no end time, the screen stays open with no countdown and no timer text.
        if (endMillis == null) return
        // An end time already passed closes the screen at once: an end 1000 ms before now gives
        // left = -1000.
        if (left <= 0) {
            finish()
            return
        }
        showTimeLeft(left)
        // Ticks every 1000 ms over the time left: onTick refreshes the label and onFinish closes
        // the screen.
        timer = object : CountDownTimer(left, 1000) {
            override fun onTick(millisUntilFinished: Long) = showTimeLeft(millisUntilFinished)
            override fun onFinish() = finish()
        }.start()
    }

    private fun showTimeLeft(millis: Long) {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis)
        // Minutes are not capped at 60, so 3,725,000 ms shows as 62:05.
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60
        binding.tvTimer.text = String.format("%02d:%02d", minutes, seconds)
    }

    override fun onDestroy() {
        // Cancelled here so that a running countdown cannot call finish or update the binding
        // after the activity is destroyed.
        timer?.cancel()
        super.onDestroy()
    }
}
