/*
 * Holds one shared SharedInstance, reached through INSTANCE, since the constructor is private.
 */
package app.instances;

import app.shared.SharedInstance;

public final class DefaultInstance implements SharedInstance {
    public static final DefaultInstance INSTANCE = new DefaultInstance();

    private DefaultInstance() {
    }
}
