/*
 * Speaker listener whose selection callback does nothing, so speaker taps are ignored.
 */
package app.meetings.schedule

import adapters.SpeakerAdapter

class EmptySpeakerListener : SpeakerAdapter.SpeakerListener {
    override fun onSpeakerSelected(isSelected: Boolean, teamMemberId: String, pos: Int) {

    }
}
