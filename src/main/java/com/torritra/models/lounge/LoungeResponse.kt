/*
 * A page of lounge tables, with the total number of pages.
 */
package com.torritra.models.lounge

class LoungeResponse {
    var loungeTables: List<LoungeTablesItem>? = null
    var totalPages: Int? = null
}
