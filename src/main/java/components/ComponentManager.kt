package components

import androidx.activity.ComponentActivity
import dagger.hilt.internal.GeneratedComponentManager

/**
 * An activity's component manager, in place of the one Hilt's code generator would write (it is not
 * part of this build). kind 0 manages the activity: its source is the activity-retained manager
 * (kind 1), whose source is the activity itself as context and view-model store owner. No
 * activity injects a field, so the manager itself serves as the component.
 */
class ComponentManager(val activity: ComponentActivity, kind: Int) : GeneratedComponentManager<Any> {
    val source: Any = if (kind == 0) ComponentManager(activity, 1) else activity

    override fun generatedComponent(): Any = this
}
