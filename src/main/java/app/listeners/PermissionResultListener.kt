package app.listeners

/**
 * The permission dialog's answer under the names the screens that implement this form use: the
 * dialog (`UiUtils.showPermissionDialog`, which takes listener.PermissionResultListener) calls
 * [openAppSettings] for its settings button and [onCancel] for its cancel button.
 */
interface PermissionResultListener : listener.PermissionResultListener {
    fun openAppSettings()
    fun onCancel()

    override fun onOpenSettings() = openAppSettings()
    override fun onDenied() = onCancel()
}
