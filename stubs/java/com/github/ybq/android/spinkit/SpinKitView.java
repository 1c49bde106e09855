// Stand-in for SpinKit (com.github.ybq.android.spinkit): a progress bar; the screens set its SpinKit drawable themselves.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {
    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
