// Stand-in for androidx.viewbinding, not served here.
package androidx.viewbinding;

import android.view.View;

public final class ViewBindings {
  /**
   * Can return rootView itself, unlike the library, which searches only its children.
   */
  public static <T extends View> T findChildViewById(View rootView, int id) {
    return rootView.findViewById(id);
  }
}
