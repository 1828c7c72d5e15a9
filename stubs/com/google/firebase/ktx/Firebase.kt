// Stand-in for the Firebase KTX entry object (com.google.firebase.ktx.Firebase), not the real SDK.
package com.google.firebase.ktx

object Firebase
