// Pointer for the invented name generated.ComponentHolder: Hilt's GeneratedComponentManager (what a
// Hilt activity implements), as an interface so that `is ComponentHolder` can be checked.
package generated

import dagger.hilt.internal.GeneratedComponentManager

interface ComponentHolder : GeneratedComponentManager<Any>
