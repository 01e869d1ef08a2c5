package embed

/**
 * Home screen: an "Embed Your App" tab, the organiser's embed code in a web view. It is the
 * first commit's embedded web page (links, file picking, downloads, full-screen video), whose
 * newInstance(embedCode, resizeScreen) the home screen calls.
 */
typealias EmbedAppFragment = app.download.WebContentFragment
