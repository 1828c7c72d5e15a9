// Pointer for the invented name base.UnitResult (not project code): instance = kotlin.Unit.
package base

object UnitResult {
    @JvmField val instance: Unit = Unit
}
