// Stand-in for the Firebase SDK entry object (com.google.firebase.Firebase), not the real SDK.
package com.google.firebase

object Firebase
