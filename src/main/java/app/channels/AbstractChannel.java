/*
 * Base for channel sources that holds an execution context, a capacity and an overflow strategy,
 * and describes them in toString.
 */
package app.channels;

import app.collections.CollectionStrings;
import app.context.EmptyExecutionContext;
import app.context.ExecutionContext;
import app.flows.ChannelSource;
import app.overflow.OverflowStrategy;

import java.util.ArrayList;

public abstract class AbstractChannel implements ChannelSource {
    public final int capacity;
    public final ExecutionContext context;
    public final OverflowStrategy onBufferOverflow;

    public AbstractChannel(ExecutionContext context, int capacity, OverflowStrategy onBufferOverflow) {
        this.context = context;
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
    }

    /**
     * Subclasses may return text to lead the description; the default null adds nothing.
     */
    public String describeExtra() {
        return null;
    }

    /**
     * Lists only settings that differ from their defaults: a context other than
     * EmptyExecutionContext, a capacity other than -3, and an overflow strategy other than
     * SUSPEND. Example: capacity 10 with the other settings at their defaults lists only
     * capacity=10 inside the brackets.
     */
    public String toString() {
        ArrayList arrayList = new ArrayList(4);
        String describeExtra = describeExtra();
        if (describeExtra != null) {
            arrayList.add(describeExtra);
        }
        if (this.context != EmptyExecutionContext.INSTANCE) {
            arrayList.add("context=" + this.context);
        }
        int i = this.capacity;
        if (i != -3) {
            arrayList.add("capacity=" + i);
        }
        OverflowStrategy overflowStrategy = this.onBufferOverflow;
        if (overflowStrategy != OverflowStrategy.SUSPEND) {
            arrayList.add("onBufferOverflow=" + overflowStrategy);
        }
        return getClass().getSimpleName() + "[" + CollectionStrings.join(arrayList, ", ", null, null, null, 62) + "]";
    }
}
