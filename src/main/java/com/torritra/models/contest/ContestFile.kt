package com.torritra.models.contest

/** A file attached to a contest. */
class ContestFile {
    var fileName: String? = null
}
