package app.listeners

import com.torritra.models.onboarding.Language

/** Told which language the user picked in the language sheet (null when none was picked). */
interface LanguageSelectionListener {
    fun onLanguageSelected(language: Language?)
}
