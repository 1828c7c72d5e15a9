// Pointer for the obfuscated name t.f_2 (androidx.collection ArraySet, not project code).
package t

typealias f_2 = androidx.collection.ArraySet<Any?>
