// Another name app/clean/DeviceScanSuspendLambda.kt gives the one-shot preference flags.
package app.common

typealias AppTextField = app.prefs.AppTextField
