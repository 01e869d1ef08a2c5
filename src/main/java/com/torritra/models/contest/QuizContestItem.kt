package com.torritra.models.contest

/** A quiz question. */
class QuizContestItem {
    var options: ArrayList<QuizOption?>? = null
}
