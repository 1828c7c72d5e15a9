// Pointer for the obfuscated WorkManager name j2.c_2 (androidx.work GreedyScheduler, a library, not project code).
package j2

typealias c_2 = androidx.work.impl.background.greedy.GreedyScheduler
