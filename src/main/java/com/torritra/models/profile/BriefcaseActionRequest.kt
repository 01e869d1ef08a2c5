package com.torritra.models.profile

class BriefcaseActionRequest {
    var fileId: String? = null
    var action: String? = null
}
