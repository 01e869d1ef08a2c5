package app.bottomsheet

/**
 * A session's sheet with its add-to/remove-from My Schedule button: the session sheet
 * [AgendaFragment] (its binding and [agendaInfo] live there). The server's answer to the button's
 * call (ApiResponseHandler kind 7) records the session's new state in agendaInfo and turns the
 * button back on.
 */
class SessionDetailBottomSheet : AgendaFragment()
