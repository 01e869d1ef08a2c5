package oc

/**
 * Told which picture of the create-post gallery strip ([app.adapters.FeedMediaAdapter]) was
 * picked, by its file path. A screen that does not act on a pick keeps the default, which does
 * nothing.
 */
interface OnRegionSelectListener {
    fun onRegionSelected(path: String) {}
}
