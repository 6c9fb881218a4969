// Stand-in for Firebase Crashlytics (a crash-reporting service; firebase-crashlytics-ktx is not
// served): it keeps the user id that the login screens set, and sends nothing anywhere.
package com.google.firebase.crashlytics.ktx

import com.google.firebase.ktx.Firebase

/**
 * Unlike the real FirebaseCrashlytics, this one lets the user id be read back.
 */
class FirebaseCrashlytics internal constructor() {
    /** The id that later crash reports would carry; null until one is set. */
    var userId: String? = null
        private set

    fun setUserId(identifier: String) {
        userId = identifier
    }

    internal companion object {
        val instance = FirebaseCrashlytics()
    }
}

val Firebase.crashlytics: FirebaseCrashlytics
    get() = FirebaseCrashlytics.instance
