package com.torritra.models.contest

/** How many contests each other tab holds. */
class NextTab {
    var upcoming: Int? = null
    var ongoing: Int? = null
    var ended: Int? = null
}
