package links

/** Handles a link tapped in a text (see app.datetime.UrlClickSpan). */
fun interface UrlHandler {
    fun onUrlClick(url: String)
}
