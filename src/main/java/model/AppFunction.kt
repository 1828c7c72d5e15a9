// Pointer for the invented name model.AppFunction (the project's cleaning features,
// app.data.routes.CategoryKind; AppFunction.DEFAULT is in app/nav/CompiledNames.kt).
package model

typealias AppFunction = app.data.routes.CategoryKind
