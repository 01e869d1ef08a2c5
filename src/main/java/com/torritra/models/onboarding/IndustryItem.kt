package com.torritra.models.onboarding

class IndustryItem : java.io.Serializable {
    var id: String? = null
    var name: String? = null
}
