// Stand-in for androidx.viewbinding (not served here): only the member that the binding calls.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
  View getRoot();
}
