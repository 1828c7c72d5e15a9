// Another name app/clean/ProcessPageViewModel.kt gives the analytics "Otherlocation" holder.
package app.analytics

typealias EventParams = ActivityProvider
