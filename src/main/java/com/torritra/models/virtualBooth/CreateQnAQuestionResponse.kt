package com.torritra.models.virtualBooth

class CreateQnAQuestionResponse {
    var id: String? = null
}
