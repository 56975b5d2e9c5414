// Stand-in for android.viewbinding.ViewBinding (com.android.databinding:viewbinding), which no
// registry here serves; the served databinding library implements this one-method interface.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
