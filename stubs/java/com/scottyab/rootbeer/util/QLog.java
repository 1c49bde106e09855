// Stand-in for RootBeer (com.scottyab.rootbeer): its logger, writing to the Android log under tag "RootBeer".
package com.scottyab.rootbeer.util;

import android.util.Log;

public final class QLog {
    public static void v(Object obj) {
        Log.v("RootBeer", String.valueOf(obj));
    }

    public static void e(Object obj) {
        Log.e("RootBeer", String.valueOf(obj));
    }
}
