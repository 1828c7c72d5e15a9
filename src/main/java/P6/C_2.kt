// Pointer for the obfuscated Kotlin name P6.C_2 (not project code): a = kotlin.Unit.
package P6

object C_2 {
    @JvmField val a: Unit = Unit
}
