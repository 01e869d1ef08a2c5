package com.torritra.models.virtualBooth

class SubmitQnAAnswerResponse {
    var id: String? = null
}
