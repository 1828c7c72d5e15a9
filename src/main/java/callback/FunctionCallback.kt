// Pointer for the invented name callback.FunctionCallback (the project's app.home.FactoryCreator
// under another name: the view-model creation callback of a feature screen).
package callback

typealias FunctionCallback = app.home.FactoryCreator
