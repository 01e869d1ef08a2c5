/*
 * Pairs a fragment with its title; as a data class, equality compares both fields.
 */
package com.torritra.models

import androidx.fragment.app.Fragment

data class FragmentWithTitle(
    var title: String? = null,
    var fragment: Fragment? = null
)
