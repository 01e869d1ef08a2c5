/*
 * The reply to a briefcase file download, giving the file as a string.
 */
package com.torritra.models.profile

class BriefcaseFileDownloadResponse {
    var file: String? = null
}
