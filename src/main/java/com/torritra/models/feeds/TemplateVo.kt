package com.torritra.models.feeds

class TemplateVo {
    var id: String? = null
    var image: String? = null
}
