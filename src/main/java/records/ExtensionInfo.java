/*
 * Holds a name and a payload array; the array is stored as passed, not copied.
 */
package records;

/** A named extension payload. */
public final class ExtensionInfo {
    public final String name;
    public final byte[] payload;

    public ExtensionInfo(String name, byte[] payload) {
        this.name = name;
        this.payload = payload;
    }
}
