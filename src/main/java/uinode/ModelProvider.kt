// Pointer for the invented name uinode.ModelProvider (lifecycle library, not project code).
package uinode

typealias ModelProvider = androidx.lifecycle.ViewModelProvider
