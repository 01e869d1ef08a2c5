/*
 * Names a welcome video by its id alone.
 */
package com.torritra.models.welcomevideo

data class WelcomeModel(
    var welcomeVideoId: String? = null
)
