/*
 * A SharedInstance with one object, INSTANCE; the private constructor blocks any other.
 */
package app.instances;

import app.shared.SharedInstance;

public final class SecondInstance implements SharedInstance {
    public static final SecondInstance INSTANCE = new SecondInstance();

    private SecondInstance() {
    }
}
