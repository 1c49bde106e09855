/*
 * Exposes its single SharedInstance object as INSTANCE; no other is constructed outside.
 */
package app.instances;

import app.shared.SharedInstance;

public final class ThirdInstance implements SharedInstance {
    public static final ThirdInstance INSTANCE = new ThirdInstance();

    private ThirdInstance() {
    }
}
