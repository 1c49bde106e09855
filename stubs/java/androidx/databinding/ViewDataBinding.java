// Stand-in for androidx.databinding:databinding-runtime: only the type the mapper returns.
package androidx.databinding;

import androidx.viewbinding.ViewBinding;

public abstract class ViewDataBinding implements ViewBinding {
}
