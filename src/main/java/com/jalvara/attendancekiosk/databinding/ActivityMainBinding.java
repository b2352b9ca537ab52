/*
 * Gives typed access to every view in the activity_main layout, so callers avoid repeated id
 * lookups. Both inflate methods build the layout and pass its root to bind. bind looks up each
 * required child by id in a fixed order. It returns a fully populated binding, or throws naming
 * the first id it could not find. The root view fills both rootView and rootLayout, so the
 * layout's top element must be a ConstraintLayout.
 */
package com.jalvara.attendancekiosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvara.attendancekiosk.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as the public rootLayout field.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final LinearLayout loadingOverlay;

  @NonNull public final ProgressBar loadingSpinner;

  @NonNull public final TextView loadingText;

  @NonNull public final TextView retryButton;

  @NonNull public final ConstraintLayout rootLayout;

  @NonNull public final Button saveUrlButton;

  @NonNull public final View settingsHotspot;

  @NonNull public final LinearLayout urlBar;

  @NonNull public final TextView urlBarHint;

  @NonNull public final EditText urlInput;

  @NonNull public final WebView webView;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout loadingOverlay, @NonNull ProgressBar loadingSpinner,
      @NonNull TextView loadingText, @NonNull TextView retryButton,
      @NonNull ConstraintLayout rootLayout, @NonNull Button saveUrlButton,
      @NonNull View settingsHotspot, @NonNull LinearLayout urlBar, @NonNull TextView urlBarHint,
      @NonNull EditText urlInput, @NonNull WebView webView) {
    this.rootView = rootView;
    this.loadingOverlay = loadingOverlay;
    this.loadingSpinner = loadingSpinner;
    this.loadingText = loadingText;
    this.retryButton = retryButton;
    this.rootLayout = rootLayout;
    this.saveUrlButton = saveUrlButton;
    this.settingsHotspot = settingsHotspot;
    this.urlBar = urlBar;
    this.urlBarHint = urlBarHint;
    this.urlInput = urlInput;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is left detached and the caller must attach it, for
    // example by setting it as the activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself, so the returned view is the layout root rather
    // than the parent. When attachToParent is true, parent must be non-null or addView below fails
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.loadingOverlay;
      LinearLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.loadingSpinner;
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.loadingText;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.retryButton;
      TextView retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException instead of the missing-view error. The cast comes after four lookups,
      // so a missing loadingOverlay is still reported before a wrong root type.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.saveUrlButton;
      Button saveUrlButton = ViewBindings.findChildViewById(rootView, id);
      if (saveUrlButton == null) {
        break missingId;
      }

      id = R.id.settingsHotspot;
      View settingsHotspot = ViewBindings.findChildViewById(rootView, id);
      if (settingsHotspot == null) {
        break missingId;
      }

      id = R.id.urlBar;
      LinearLayout urlBar = ViewBindings.findChildViewById(rootView, id);
      if (urlBar == null) {
        break missingId;
      }

      id = R.id.urlBarHint;
      TextView urlBarHint = ViewBindings.findChildViewById(rootView, id);
      if (urlBarHint == null) {
        break missingId;
      }

      id = R.id.urlInput;
      EditText urlInput = ViewBindings.findChildViewById(rootView, id);
      if (urlInput == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootLayout is passed twice, filling both the private rootView and the public rootLayout
      // field.
      return new ActivityMainBinding(rootLayout, loadingOverlay, loadingSpinner,
          loadingText, retryButton, rootLayout, saveUrlButton, settingsHotspot, urlBar, urlBarHint,
          urlInput, webView);
    }
    // id still holds the lookup that failed: if urlBar is absent, every earlier lookup succeeded,
    // id equals R.id.urlBar, and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
