// Pointer for the invented name actions.ActionRequest (the deep-link action enum, clean.CleanCategory).
package actions

typealias ActionRequest = clean.CleanCategory
