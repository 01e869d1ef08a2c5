/*
 * The onboarding choices: industries, looking-for options, and interests as plain strings.
 */
package com.torritra.models.onboarding

class IndustryListResponse {
    var industry: List<IndustryItem>? = null
    var interests: List<String>? = null
    var lookingFor: List<IndustryItem>? = null
}
