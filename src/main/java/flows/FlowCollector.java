// Pointer for the invented name flows.FlowCollector (kotlinx.coroutines, not project code): the
// collector of a Flow, kotlinx.coroutines.flow.FlowCollector.
package flows;

public interface FlowCollector<T> extends kotlinx.coroutines.flow.FlowCollector<T> {
}
