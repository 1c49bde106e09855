// Stand-in for androidx.fragment.app.FragmentActivity: the activity base between ComponentActivity and AppCompatActivity.
package androidx.fragment.app;

import androidx.activity.ComponentActivity;

public class FragmentActivity extends ComponentActivity {
    public FragmentManager getSupportFragmentManager() {
        return new FragmentManager(this);
    }
}
