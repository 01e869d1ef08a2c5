package app.listeners

import com.torritra.models.onboarding.Language

/** Gets the event's languages once the server has sent them. */
interface LanguagesCallback {
    fun onLanguagesLoaded(languages: ArrayList<Language?>)
}
