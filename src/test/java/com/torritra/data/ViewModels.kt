package com.torritra.data

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.torritra.application.TorritraApplicationClass
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A view model of [type] made by the app's factory, as the screens get theirs. */
fun <T : ViewModel> viewModel(type: Class<T>): T {
    val app = RuntimeEnvironment.getApplication() as TorritraApplicationClass
    return ViewModelProvider(ViewModelStore(), app.viewModelFactory).get(type)
}

/** Runs the main looper until [data] has a value (the call runs on an io thread), 10 s at most. */
fun <T> await(data: LiveData<T>): T {
    val end = System.currentTimeMillis() + 10_000
    while (data.value == null && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    return data.value ?: throw AssertionError("no value")
}
