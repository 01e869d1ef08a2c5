/*
 * Request body with one nullable source string.
 */
package com.torritra.models.livestatus

class LiveStatusCallRequest {
    var source: String? = null
}
