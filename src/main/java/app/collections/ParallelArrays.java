/*
 * Holds two arrays of the same length, values and refs, indexed together by property slot;
 * initialContext is accepted but not stored.
 */
package app.collections;

import execution.ExecutionContext;
import tasks.ContextElement;

public final class ParallelArrays {
    public final Object[] values;
    public final ContextElement[] refs;

    public ParallelArrays(ExecutionContext initialContext, int propertyCount) {
        this.values = new Object[propertyCount];
        this.refs = new ContextElement[propertyCount];
    }
}
