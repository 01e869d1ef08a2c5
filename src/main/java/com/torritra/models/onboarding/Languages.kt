/*
 * The language list; both the list and each of its entries may be null.
 */
package com.torritra.models.onboarding

class Languages {
    var languageList: ArrayList<Language?>? = null
}
