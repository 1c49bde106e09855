/*
 * Singleton SharedInstance: the private constructor leaves INSTANCE as the only object.
 */
package app.instances;

import app.shared.SharedInstance;

public final class FirstInstance implements SharedInstance {
    public static final FirstInstance INSTANCE = new FirstInstance();

    private FirstInstance() {
    }
}
