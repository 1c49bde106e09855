package pager;

import android.view.View;

/** Called for each visible page while a pager scrolls; position 0 is the centre, -1 and 1 a page away. */
public interface PageTransformer {
    void transformPage(View page, float position);
}
