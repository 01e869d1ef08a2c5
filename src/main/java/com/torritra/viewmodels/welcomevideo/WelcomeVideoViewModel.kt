/*
 * Wraps a WelcomeVideoUseCase in a ViewModel that declares no other state or methods.
 */
package com.torritra.viewmodels.welcomevideo

import androidx.lifecycle.ViewModel

import usecase.WelcomeVideoUseCase

class WelcomeVideoViewModel(
    val welcomeVideoUseCase: WelcomeVideoUseCase
) : ViewModel()
