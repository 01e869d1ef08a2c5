package listener

/** The answer to `UiUtils.showPermissionDialog`: open the app's settings, or leave it denied. */
interface PermissionResultListener {
    fun onDenied()
    fun onOpenSettings()
}
