// Stand-in for RootBeer (com.scottyab.rootbeer): its Java root checks, run on whatever device (or host) runs the app.
package com.scottyab.rootbeer;

import android.content.Context;
import android.content.pm.PackageManager;

import com.scottyab.rootbeer.util.QLog;

import java.io.File;
import java.util.List;

public class RootBeer {
    private final Context context;
    /** Whether the native check logs its debug messages. */
    public boolean loggingEnabled = true;

    public RootBeer(Context context) {
        this.context = context;
    }

    /** True when the binary is found in one of the su paths or the PATH directories. */
    public boolean checkForBinary(String filename) {
        for (String path : Const.getPaths()) {
            if (new File(path, filename).exists()) {
                QLog.v(path + filename + " binary detected!");
                return true;
            }
        }
        return false;
    }

    /** True when any package of the list is installed. */
    public boolean isAnyPackageFromListInstalled(List<String> packages) {
        boolean result = false;
        PackageManager pm = context.getPackageManager();
        for (String packageName : packages) {
            try {
                pm.getPackageInfo(packageName, 0);
                QLog.e(packageName + " ROOT management app detected!");
                result = true;
            } catch (PackageManager.NameNotFoundException e) {
                // not installed
            }
        }
        return result;
    }
}
