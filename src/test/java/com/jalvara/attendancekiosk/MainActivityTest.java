package com.jalvara.attendancekiosk;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.net.Uri;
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
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  private static final String URL = BuildConfig.DEFAULT_KIOSK_URL;
  private MainActivity activity;
  private WebView webView;

  @Before
  public void launch() {
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    webView = view(R.id.webView);
  }

  @Test
  public void loadsTerminalWithOverlayUntilPageFinishes() {
    assertEquals(URL, shadowOf(webView).getLastLoadedUrl());
    assertEquals(true, webView.getSettings().getJavaScriptEnabled());
    assertOverlay(VISIBLE, R.string.loading_terminal, GONE);
    finishPage(GONE);
  }

  @Test
  public void mainFrameErrorShowsRetryThatLoadsAgain() {
    failPage(false);
    finishPage(GONE);
    failPage(true);
    finishPage(VISIBLE);
    assertOverlay(GONE, R.string.connection_error, VISIBLE);
    webView.loadUrl("about:blank");
    view(R.id.retryButton).performClick();
    assertEquals(URL, shadowOf(webView).getLastLoadedUrl());
    assertOverlay(VISIBLE, R.string.loading_terminal, GONE);
  }

  @Test
  public void hotspotSavesTerminalUrl() {
    TextView input = view(R.id.urlInput);
    longPressHotspot(VISIBLE);
    assertEquals(URL, input.getText().toString());
    longPressHotspot(GONE);
    longPressHotspot(VISIBLE);
    input.setText(" ");
    save(R.string.url_empty, VISIBLE);
    assertEquals(0, activity.getPreferences(0).getAll().size());
    input.setText(" http://terminal.local/ ");
    save(R.string.url_saved, GONE);
    assertEquals("http://terminal.local/", shadowOf(webView).getLastLoadedUrl());
    launch();
    assertEquals("http://terminal.local/", shadowOf(webView).getLastLoadedUrl());
  }

  @Test
  public void cameraRequestFollowsPermission() {
    assertEquals("denied", answerCamera(-1));
    assertEquals(activity.getString(R.string.camera_permission_required),
        ShadowToast.getTextOfLatestToast());
    launch();
    assertEquals(PageRequest.RESOURCE_VIDEO_CAPTURE, answerCamera(0));
    shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    launch();
    assertEquals(PageRequest.RESOURCE_VIDEO_CAPTURE, askPage().answer);
    assertEquals(null, shadowOf(activity).getLastRequestedPermission());
  }

  private <T extends View> T view(int id) {
    return activity.findViewById(id);
  }

  private void assertOverlay(int spinner, int text, int retry) {
    assertEquals(VISIBLE, view(R.id.loadingOverlay).getVisibility());
    assertEquals(spinner, view(R.id.loadingSpinner).getVisibility());
    assertEquals(activity.getText(text), ((TextView) view(R.id.loadingText)).getText());
    assertEquals(retry, view(R.id.retryButton).getVisibility());
  }

  private void finishPage(int overlay) {
    shadowOf(webView).getWebViewClient().onPageFinished(webView, URL);
    assertEquals(overlay, view(R.id.loadingOverlay).getVisibility());
  }

  private void failPage(boolean mainFrame) {
    shadowOf(webView).getWebViewClient().onReceivedError(webView, (WebResourceRequest)
        Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {WebResourceRequest.class}, (proxy, method, args) -> mainFrame), null);
  }

  private void longPressHotspot(int bar) {
    view(R.id.settingsHotspot).performLongClick();
    assertEquals(bar, view(R.id.urlBar).getVisibility());
  }

  private void save(int toast, int bar) {
    view(R.id.saveUrlButton).performClick();
    assertEquals(activity.getString(toast), ShadowToast.getTextOfLatestToast());
    assertEquals(bar, view(R.id.urlBar).getVisibility());
  }

  private PageRequest askPage() {
    PageRequest request = new PageRequest();
    shadowOf(webView).getWebChromeClient().onPermissionRequest(request);
    return request;
  }

  private String answerCamera(int result) {
    PageRequest request = askPage();
    PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
    assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
    assertEquals(null, request.answer);
    activity.onRequestPermissionsResult(asked.requestCode, null, new int[] {result});
    return request.answer;
  }

  private static class PageRequest extends PermissionRequest {
    String answer;

    public Uri getOrigin() { return null; }

    public String[] getResources() { return new String[] {RESOURCE_VIDEO_CAPTURE}; }

    public void grant(String[] resources) { answer = resources[0]; }

    public void deny() { answer = "denied"; }
  }
}
