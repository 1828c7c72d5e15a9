// Pointer for the obfuscated WorkManager name q2.q_2 (androidx.work WorkLauncherImpl, a library, not project code).
package q2

typealias q_2 = androidx.work.impl.WorkLauncherImpl
