/*
 * An invoice for bought tickets: number, date, addressee, quantity and amounts as strings, with
 * the currency, the event's logo and name, and sign.
 */
package com.torritra.models.profile

data class TicketInvoiceResponse(
    var invoiceNo: String? = null,
    var invoiceDate: String? = null,
    var invoiceTo: String? = null,
    var quantity: String? = null,
    var subtotal: String? = null,
    var discount: String? = null,
    var processingFee: String? = null,
    var tickets: String? = null,
    var currency: Currency? = null,
    var eventLogo: String? = null,
    var eventName: String? = null,
    var sign: String? = null
)
