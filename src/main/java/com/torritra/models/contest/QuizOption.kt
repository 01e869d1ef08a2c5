package com.torritra.models.contest

/** An answer option of a quiz question; isChecked is "YES" when chosen. */
class QuizOption {
    var id: String? = null
    var option: String? = null
    var isChecked: String? = null
}
