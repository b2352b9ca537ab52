/*
 * Robolectric tests that drive MainActivity through its views and through the WebViewClient and
 * WebChromeClient held by the WebView shadow. No page really loads, so the tests fire the page
 * callbacks by hand. assertOverlay checks the last loaded URL, the overlay text and the retry
 * visibility. failPage sends an error whose proxy request reports the given main-frame flag, and
 * askCamera sends a fake PermissionRequest and answers any CAMERA dialog with the given result.
 * launch is called again inside tests to build a fresh activity, which shows that preferences and
 * granted permissions carry over within one test.
 */
package com.jalvara.attendancekiosk;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;
import java.lang.reflect.Proxy;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  private static final String URL = BuildConfig.DEFAULT_KIOSK_URL;
  private MainActivity activity;
  private WebView webView;
  /**
   * Holds the first granted resource or "denied"; null means the fake request was neither granted
   * nor denied.
   */
  private String answer;

  @Before
  public void launch() {
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    webView = view(R.id.webView);
  }

  @Test
  public void loadsTerminalWithOverlayUntilPageFinishes() {
    assertOverlay(URL, R.string.loading_terminal, GONE);
    // A subframe error must not switch the overlay, so finishing the page still hides it.
    failPage(false);
    finishPage(GONE);
  }

  @Test
  public void mainFrameErrorShowsRetryThatLoadsAgain() {
    failPage(true);
    // After a main-frame error the retry button is shown, so onPageFinished leaves the overlay up.
    finishPage(VISIBLE);
    assertOverlay(URL, R.string.connection_error, VISIBLE);
    // Loads another URL first so that the next assertion proves the retry click issued a fresh
    // load of URL.
    webView.loadUrl("about:blank");
    view(R.id.retryButton).performClick();
    assertOverlay(URL, R.string.loading_terminal, GONE);
  }

  @Test
  public void hotspotSavesTerminalUrl() {
    TextView input = view(R.id.urlInput);
    view(R.id.settingsHotspot).performLongClick();
    assertEquals(URL, input.getText().toString());
    input.setText(" ");
    save(R.string.url_empty, VISIBLE);
    // getPreferences(0) is MODE_PRIVATE; the blank save wrote no key.
    assertEquals(0, activity.getPreferences(0).getAll().size());
    input.setText(" http://terminal/ ");
    save(R.string.url_saved, GONE);
    assertOverlay("http://terminal/", R.string.loading_terminal, GONE);
    // A new activity reads the saved URL back from preferences.
    launch();
    assertOverlay("http://terminal/", R.string.loading_terminal, GONE);
  }

  @Test
  public void cameraRequestFollowsPermission() {
    // CAMERA is not held yet, so a dialog is requested and answered with -1 (PERMISSION_DENIED),
    // which denies the page and shows a toast.
    assertEquals("denied", askCamera(-1));
    assertEquals(activity.getString(R.string.camera_permission_required),
        ShadowToast.getTextOfLatestToast());
    launch();
    // Answering the dialog with 0 (PERMISSION_GRANTED) passes the page's video-capture resource to
    // grant.
    assertEquals(PermissionRequest.RESOURCE_VIDEO_CAPTURE, askCamera(0));
    shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    launch();
    // No dialog is raised now, so the -1 is never delivered and the grant comes straight from
    // onPermissionRequest.
    assertEquals(PermissionRequest.RESOURCE_VIDEO_CAPTURE, askCamera(-1));
  }

  private <T extends View> T view(int id) {
    return activity.findViewById(id);
  }

  private void assertOverlay(String url, int text, int retry) {
    assertEquals(url, shadowOf(webView).getLastLoadedUrl());
    assertEquals(true, view(R.id.loadingText).isShown());
    assertEquals(activity.getText(text), ((TextView) view(R.id.loadingText)).getText());
    assertEquals(retry, view(R.id.retryButton).getVisibility());
  }

  private void finishPage(int overlay) {
    shadowOf(webView).getWebViewClient().onPageFinished(webView, null);
    assertEquals(overlay, view(R.id.loadingOverlay).getVisibility());
  }

  private void failPage(boolean mainFrame) {
    // The proxy returns mainFrame for every method call, so isForMainFrame reports that flag. The
    // error argument is null because the activity never reads it.
    shadowOf(webView).getWebViewClient().onReceivedError(webView, (WebResourceRequest)
        Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {WebResourceRequest.class}, (proxy, method, args) -> mainFrame), null);
  }

  private void save(int toast, int bar) {
    view(R.id.saveUrlButton).performClick();
    assertEquals(activity.getString(toast), ShadowToast.getTextOfLatestToast());
    assertEquals(bar, view(R.id.urlBar).getVisibility());
  }

  private String askCamera(int result) {
    answer = null;
    shadowOf(webView).getWebChromeClient().onPermissionRequest(new PermissionRequest() {
      public android.net.Uri getOrigin() { return null; }
      public String[] getResources() { return new String[] {RESOURCE_VIDEO_CAPTURE}; }
      public void grant(String[] resources) { answer = resources[0]; }
      public void deny() { answer = "denied"; }
    });
    var asked = shadowOf(activity).getLastRequestedPermission();
    // Answers only a CAMERA dialog actually raised by this activity. Otherwise the fake request
    // must already have been answered directly.
    if (asked != null && asked.requestedPermissions[0].equals(Manifest.permission.CAMERA)) {
      activity.onRequestPermissionsResult(asked.requestCode, null, new int[] {result});
    }
    return answer;
  }
}
