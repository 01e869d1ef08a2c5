// Stands in for the Giphy SDK's media model (com.giphy.sdk.core.models.Media), which is not served.
package com.giphy.sdk.core.models

/** A GIF that Giphy's search found: its media id and title. */
class Media(val id: String, val title: String?)
