// Stand-in for RootBeer (com.scottyab.rootbeer): its native check; the native library is never loaded here, so it
// reports that, and calling into it fails as an unloaded native method does.
package com.scottyab.rootbeer;

public class RootBeerNative {
    public boolean wasNativeLibraryLoaded() {
        return false;
    }

    public int checkForRoot(Object[] pathArray) {
        throw new UnsatisfiedLinkError("native library toolChecker not loaded");
    }

    public int setLogDebugMessages(boolean logDebugMessages) {
        throw new UnsatisfiedLinkError("native library toolChecker not loaded");
    }
}
