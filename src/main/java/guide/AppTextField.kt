// Another name app/clean/HomeViewModel.kt gives the one-shot preference flags.
package guide

typealias AppTextField = app.prefs.AppTextField
