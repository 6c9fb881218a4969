// Stand-in for Firebase's Kotlin entry point (firebase-common-ktx is not served): crash reporting
// is an outside service, so only the object that the app's calls hang on is kept.
package com.google.firebase.ktx

object Firebase
