/*
 * A currency held as its display symbol; ticket invoices carry it.
 */
package com.torritra.models.profile

class Currency : java.io.Serializable {
    var symbol: String? = null
}
