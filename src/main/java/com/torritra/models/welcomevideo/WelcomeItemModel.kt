/*
 * Welcome video setting: its type, its link and a numeric show-after-login flag.
 */
package com.torritra.models.welcomevideo

class WelcomeItemModel {
    var welcomeVideoType: String? = null
    var welcomeVideoLink: String? = null
    var isShowAfterLogin: Int? = null
}
