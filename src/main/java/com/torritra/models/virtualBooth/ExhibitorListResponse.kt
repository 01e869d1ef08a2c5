/*
 * One page of exhibitor booths and the number of pages the list has.
 */
package com.torritra.models.virtualBooth

class ExhibitorListResponse {
    var exhibitors: ArrayList<ExhibitorsItem>? = null
    var totalPages: Int? = null
}
