package oc

/**
 * Told which entry of the create-post gallery strip ([app.adapters.FeedMediaAdapter]) was picked:
 * a picture by its file path, or one of the strip's two ends, the camera (first) and the device's
 * gallery (last), for a photo or a video. A screen that does not act on a pick keeps the defaults,
 * which do nothing.
 */
interface OnRegionSelectListener {
    fun onRegionSelected(path: String) {}

    fun onCameraSelected(isPhoto: Boolean) {}

    fun onGallerySelected(isPhoto: Boolean) {}
}
