package com.torritra.models.onboarding

class CoverImages {
    var list: List<String>? = null
}
