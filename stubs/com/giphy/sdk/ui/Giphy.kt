// Stands in for the Giphy SDK's set-up (com.giphy.sdk.ui.Giphy), which is not served: names the
// address that the stand-in picker and media view ask, this machine's stand-in server (the app's
// `giphy_url` setting, or the system property `torritra.giphyUrl` that the tests set).
package com.giphy.sdk.ui

import android.content.Context

object Giphy {
    const val URL_PROPERTY = "torritra.giphyUrl"

    /** Where Giphy's search (`v1/gifs/search`) and media (`media/<id>/giphy.gif`) are asked. */
    fun url(context: Context): String = System.getProperty(URL_PROPERTY)
        ?: context.getString(context.resources.getIdentifier("giphy_url", "string", context.packageName))
}
