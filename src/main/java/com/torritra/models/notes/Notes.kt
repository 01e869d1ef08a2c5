package com.torritra.models.notes

/** A note the user keeps on a file. */
class Notes {
    var note: String? = null
}
