package com.torritra.models

/** A figure on the exhibitor analytics summary: its category, count and icon. */
class AnalyticsSummaryModel {
    var summaryCategory: String? = null
    var summaryCount: Int? = null
    var imageId: Int? = null
}
