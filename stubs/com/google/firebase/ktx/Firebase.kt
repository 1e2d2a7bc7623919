// Stand-in for Firebase's Kotlin entry object (com.google.firebase:firebase-common-ktx), not served:
// the receiver of the per-product extension properties such as Firebase.remoteConfig.
package com.google.firebase.ktx

object Firebase
