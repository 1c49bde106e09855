/*
 * A small function object whose behaviour is picked by an integer kind, on which apply,
 * getInstance and toString each switch. Kind 6 makes apply the identity, and every other kind
 * treats the input as a system property name. Two static checks also validate indexes against a
 * size.
 */
package app.functions;

import app.instances.DefaultInstance;
import app.instances.FirstInstance;
import app.instances.SecondInstance;
import app.instances.ThirdInstance;
import app.mapping.ValueMapper;
import app.shared.SharedInstance;
import app.text.TextFormat;

public final class KindFunction implements ValueMapper {
    public final int kind;

    public KindFunction(int i) {
        this.kind = i;
    }

    /**
     * Valid element indexes run from 0 to size - 1, so for size 3, index 3 throws here.
     */
    public static void checkElementIndex(int i, int i2) {
        if (i < 0 || i >= i2) {
            throw new IndexOutOfBoundsException(TextFormat.concat("index: ", i, ", size: ", i2));
        }
    }

    /**
     * A position index may equal size, so for size 3, index 3 passes here but 4 throws.
     */
    public static void checkPositionIndex(int i, int i2) {
        if (i < 0 || i > i2) {
            throw new IndexOutOfBoundsException(TextFormat.concat("index: ", i, ", size: ", i2));
        }
    }

    @Override // ValueMapper
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 6:
                return obj;
            default:
                // Returns null when no such property is set; a non-String input throws
                // ClassCastException.
                return System.getProperty((String) obj);
        }
    }

    public final SharedInstance getInstance() {
        // Kinds 12, 13 and 14 each map to their own shared instance; any other kind gets
        // DefaultInstance.
        switch (this.kind) {
            case 12:
                return FirstInstance.INSTANCE;
            case 13:
                return SecondInstance.INSTANCE;
            case 14:
                return ThirdInstance.INSTANCE;
            default:
                return DefaultInstance.INSTANCE;
        }
    }

    public final String toString() {
        switch (this.kind) {
            case 1:
                return "EmptyAction";
            case 2:
                return "EmptyConsumer";
            case 6:
                return "IdentityFunction";
            default:
                return super.toString();
        }
    }
}
