// Pointers for the obfuscated Compose UI types A0.* (library names, not project code): o_2 = the
// ComposeUiNode constructor's type, i_2 = a node setter (A0.j_2 holds the values).
package A0

typealias o_2 = () -> Any?
typealias i_2 = Any
