/*
 * Two nullable meeting flags: whether a location is available, and whether meeting without one is
 * allowed.
 */
package com.torritra.models.meeting

class CheckLocationResponse {
    var isLocAvailable: Boolean? = null
    var isMeetAllowWithoutLoc: Boolean? = null
}
