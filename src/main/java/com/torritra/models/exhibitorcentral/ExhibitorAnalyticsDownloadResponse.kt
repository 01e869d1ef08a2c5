/*
 * Reply to an analytics download request, carrying one directDownload string.
 */
package com.torritra.models.exhibitorcentral

class ExhibitorAnalyticsDownloadResponse {
    var directDownload: String? = null
}
