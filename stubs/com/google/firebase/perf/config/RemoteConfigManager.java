// Stands in for Firebase Performance's RemoteConfigManager (com.google.firebase:firebase-perf,
// not served here): the outcome of its Remote Config fetch-and-activate, which the app's
// dispatchers hand on (app.callback.CallbackDispatcher kind 9 the failure, ActionDispatcher kind 9
// the activation), is kept here; without Firebase no fetch starts and the defaults stay.
package com.google.firebase.perf.config;

public class RemoteConfigManager {

    private Boolean activated;
    private Exception lastFailure;

    /** The fetch-and-activate finished: whether new values were activated (null when unknown). */
    public static void a(RemoteConfigManager manager, Boolean activated) {
        manager.activated = activated;
        manager.lastFailure = null;
    }

    /** The fetch failed: the values already active stay. */
    public static void b(RemoteConfigManager manager, Exception failure) {
        manager.lastFailure = failure;
    }

    public Boolean isActivated() {
        return activated;
    }

    public Exception getLastFailure() {
        return lastFailure;
    }
}
