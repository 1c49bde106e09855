// Stand-in for androidx.appcompat.widget.Toolbar: the framework Toolbar, which keeps its title and shows the activity's options menu.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Toolbar extends android.widget.Toolbar {
    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
