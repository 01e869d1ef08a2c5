package bottomsheet

import notification.NotificationBottomSheet

/** Posted when the notification sheet is scrolled to its end: asks for the next page. */
class NotificationRunnable(private val sheet: NotificationBottomSheet) : Runnable {
    override fun run() {
        sheet.currentPage++
        sheet.loadNotifications()
    }
}
