package com.torritra.models.notes

class Notes {
    var notes: String? = null
}
