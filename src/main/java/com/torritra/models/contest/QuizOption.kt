package com.torritra.models.contest

/** An answer option of a quiz question; isChecked is "YES" when chosen. */
class QuizOption {
    var isChecked: String? = null
}
