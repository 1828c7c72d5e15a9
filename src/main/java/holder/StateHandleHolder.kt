package holder

import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Hilt's SavedStateHandleHolder (its constructor is not public): the creation extras of the
 * activity that owns the retained state, null once that activity is gone.
 */
class StateHandleHolder(var extras: CreationExtras?)
