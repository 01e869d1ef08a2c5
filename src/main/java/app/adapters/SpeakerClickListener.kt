package app.adapters

import adapters.SpeakerAdapter

/** Agenda cards show their speakers; a tap on one speaker leaves the card to its own click. */
class SpeakerClickListener : SpeakerAdapter.SpeakerListener {
    override fun onSpeakerSelected(isSelected: Boolean, teamMemberId: String, pos: Int) {
    }
}
