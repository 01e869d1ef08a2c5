// New class (not first-commit): waits in pending/ for its callers notification.NotificationBottomSheet and app.callback.CallbackDispatcher (kind 26).
package bottomsheet

import notification.NotificationBottomSheet

/** Posted when the notification sheet is scrolled to its end: asks for the next page. */
class NotificationRunnable(private val sheet: NotificationBottomSheet) : Runnable {
    override fun run() {
        sheet.currentPage++
        sheet.loadNotifications()
    }
}
