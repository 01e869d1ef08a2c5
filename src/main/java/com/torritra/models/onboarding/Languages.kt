package com.torritra.models.onboarding

class Languages {
    var languageList: List<Language>? = null
}
