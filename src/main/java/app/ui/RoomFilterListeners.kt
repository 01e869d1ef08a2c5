package app.ui

import app.bottomsheet.CompletionResult

/** The rooms filter sheet's chosen organisations (RoomsTaggedObserver's sheet): kept on [fragment]. */
class OrganisationFilterListener(private val fragment: RoomListFragment) : CompletionResult.CategoryListener {
    override fun onCategoriesSelected(categorySelectedList: ArrayList<String>) {
        fragment.selectedOrganisationIds.clear()
        fragment.selectedOrganisationIds.addAll(categorySelectedList)
    }
}

/** The rooms filter sheet's dates: the rooms list filters by organisation only. */
class DateFilterListener : CompletionResult.OnDateSelectedListener

/** The rooms filter sheet's Apply: the rooms are asked for again from the first page. */
class ApplyFilterListener(private val fragment: RoomListFragment) : CompletionResult.TagListener {
    override fun onTagsSelected(tagSelectedList: ArrayList<String>) {
        fragment.reloadRooms()
    }
}

/** The rooms filter sheet's Reset: no organisation is chosen any more and the rooms are asked for again. */
class ClearFilterListener(private val fragment: RoomListFragment) : CompletionResult.OnFilterResetListener {
    override fun onFilterReset() {
        fragment.selectedOrganisationIds.clear()
        fragment.organisationTags.forEach { it.isChecked = false }
        fragment.reloadRooms()
    }
}
