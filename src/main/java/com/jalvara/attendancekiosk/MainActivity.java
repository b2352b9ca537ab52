/*
 * Hosts a WebView that loads a terminal URL, which comes from activity preferences or else from a
 * build-time default. While the page loads, an overlay shows a spinner, and after a main-frame
 * error it shows a retry button instead. A long press on a hotspot toggles a URL bar, and saving
 * there stores the trimmed URL and reloads. When the page asks for the camera, the request is
 * granted at once if the app already holds CAMERA. Otherwise it is parked in pendingPermission
 * until the system permission dialog answers.
 */
package com.jalvara.attendancekiosk;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.jalvara.attendancekiosk.databinding.ActivityMainBinding;

public class MainActivity extends Activity {
  private ActivityMainBinding binding;
  /**
   * Set by onPermissionRequest and used by onRequestPermissionsResult. Only one request is held,
   * so a second one that arrives before the dialog answers replaces the first.
   */
  private PermissionRequest pendingPermission;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ActivityMainBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    binding.webView.getSettings().setJavaScriptEnabled(true);
    binding.webView.getSettings().setDomStorageEnabled(true);
    binding.webView.setWebViewClient(new WebViewClient() {
      @Override
      public void onPageFinished(WebView view, String url) {
        // An error can be reported before onPageFinished for the same load, and this check keeps
        // the error overlay from being hidden by that later callback.
        if (!binding.retryButton.isShown()) {
          binding.loadingOverlay.setVisibility(View.GONE);
        }
      }

      @Override
      public void onReceivedError(WebView view, WebResourceRequest request,
          WebResourceError error) {
        // Failed subresources are ignored. Only a failed top-level document switches the overlay
        // to the error state.
        if (request.isForMainFrame()) {
          showOverlay(false);
        }
      }
    });
    binding.webView.setWebChromeClient(new WebChromeClient() {
      @Override
      public void onPermissionRequest(PermissionRequest request) {
        if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
          // Grants every resource the page listed, not only video capture.
          request.grant(request.getResources());
        } else {
          pendingPermission = request;
          // Request code 1 is not checked when the result comes back.
          requestPermissions(new String[] {Manifest.permission.CAMERA}, 1);
        }
      }
    });

    binding.retryButton.setOnClickListener(v -> loadTerminal());
    binding.settingsHotspot.setOnLongClickListener(v -> {
      // Refills the input with the currently stored URL on every toggle, so unsaved edits are
      // discarded.
      binding.urlInput.setText(terminalUrl());
      binding.urlBar.setVisibility(binding.urlBar.isShown() ? View.GONE : View.VISIBLE);
      return true;
    });
    binding.saveUrlButton.setOnClickListener(v -> saveUrl());
    loadTerminal();
  }

  private String terminalUrl() {
    // Preferences are scoped to this activity, so the BuildConfig default applies until saveUrl
    // stores a value.
    return getPreferences(MODE_PRIVATE).getString("kiosk_url", BuildConfig.DEFAULT_KIOSK_URL);
  }

  private void loadTerminal() {
    // The overlay goes up before the load starts so that it covers the page until onPageFinished
    // or an error.
    showOverlay(true);
    binding.webView.loadUrl(terminalUrl());
  }

  private void showOverlay(boolean loading) {
    binding.loadingOverlay.setVisibility(View.VISIBLE);
    binding.loadingSpinner.setVisibility(loading ? View.VISIBLE : View.GONE);
    binding.loadingText.setText(loading ? R.string.loading_terminal : R.string.connection_error);
    binding.retryButton.setVisibility(loading ? View.GONE : View.VISIBLE);
  }

  private void saveUrl() {
    String url = binding.urlInput.getText().toString().trim();
    if (url.isEmpty()) {
      toast(R.string.url_empty);
      return;
    }
    // apply updates the in-memory preferences at once, so the loadTerminal below already reads the
    // new URL.
    getPreferences(MODE_PRIVATE).edit().putString("kiosk_url", url).apply();
    toast(R.string.url_saved);
    binding.urlBar.setVisibility(View.GONE);
    loadTerminal();
  }

  private void toast(int text) {
    Toast.makeText(this, text, Toast.LENGTH_LONG).show();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
    // An empty results array, which the system gives for an interrupted dialog, is treated as a
    // denial.
    if (results.length > 0 && results[0] == PackageManager.PERMISSION_GRANTED) {
      pendingPermission.grant(pendingPermission.getResources());
    } else {
      pendingPermission.deny();
      toast(R.string.camera_permission_required);
    }
  }
}
