package app.ui

import app.bottomsheet.CompletionResult

/** The lounge filter sheet's chosen organisations (ResponseObserver's sheet): kept on [fragment], and sent as its category filter. */
class FilterApplyListener(private val fragment: EventFragment) : CompletionResult.CategoryListener {
    override fun onCategoriesSelected(categorySelectedList: ArrayList<String>) {
        fragment.selectedOrganisationIds.clear()
        fragment.selectedOrganisationIds.addAll(categorySelectedList)
        fragment.categoryFilterList.clear()
        fragment.categoryFilterList.addAll(categorySelectedList)
    }
}

/** The lounge filter sheet's Apply: the tables are asked for again from the first page. */
class SingleEventObserver(private val fragment: EventFragment) : CompletionResult.TagListener {
    override fun onTagsSelected(tagSelectedList: ArrayList<String>) {
        fragment.currentPage = 1
        fragment.loadEvents(fragment.filterFlag)
    }
}
