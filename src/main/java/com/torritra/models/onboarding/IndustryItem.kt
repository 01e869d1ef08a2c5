/*
 * One named option, used both for industries and for looking-for choices in IndustryListResponse.
 */
package com.torritra.models.onboarding

class IndustryItem : java.io.Serializable {
    var name: String? = null
}
