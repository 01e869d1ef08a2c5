/*
 * A page of the user's notes, with the total number of pages.
 */
package com.torritra.models.profile

import com.torritra.models.notes.Notes

class BriefcaseNoteResponse {
    var list: List<Notes>? = null
    var totalPages: Int? = null
}
