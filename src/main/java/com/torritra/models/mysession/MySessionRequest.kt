/*
 * The page, page size and time zone asked for when listing sessions.
 */
package com.torritra.models.mysession

class MySessionRequest {
    var page: Int? = null
    var limit: Int? = null
    var time_zone: String? = null
}
