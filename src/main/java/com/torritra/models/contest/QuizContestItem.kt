package com.torritra.models.contest

class QuizContestItem {
    var id: String? = null
    var option: String? = null
    var isSelected: Boolean? = null
}
