package app.bottomsheet

/** No-op implementation of ToggleListener */
class NoOpToggleListener : PeopleDetailBottomSheet.ToggleListener {
    /**
     * Ignores both arguments, so any position or visibility is accepted.
     */
    override fun onToggle(position: Int, isVisible: Boolean) {}
}
