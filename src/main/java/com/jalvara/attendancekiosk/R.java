package com.jalvara.attendancekiosk;

public final class R {
  private R() {}

  public static final class color {
    public static int black = 0x7f050021;
    public static int white = 0x7f050317;
    public static int kiosk_accent = 0x7f05006b;
    public static int kiosk_accent_light = 0x7f05006c;
    public static int kiosk_background = 0x7f05006d;
    public static int kiosk_surface = 0x7f05006e;
    public static int kiosk_text = 0x7f05006f;
    public static int kiosk_text_muted = 0x7f050070;

    private color() {}
  }

  public static final class drawable {
    public static int ic_launcher_background = 0x7f0700a5;
    public static int ic_launcher_foreground = 0x7f0700a6;

    private drawable() {}
  }

  public static final class id {
    public static int loadingOverlay = 0x7f0800f6;
    public static int loadingSpinner = 0x7f0800f7;
    public static int loadingText = 0x7f0800f8;
    public static int retryButton = 0x7f080170;
    public static int rootLayout = 0x7f080176;
    public static int saveUrlButton = 0x7f080179;
    public static int settingsHotspot = 0x7f080191;
    public static int urlBar = 0x7f0801ed;
    public static int urlBarHint = 0x7f0801ee;
    public static int urlInput = 0x7f0801ef;
    public static int webView = 0x7f0801fa;

    private id() {}
  }

  public static final class layout {
    public static int activity_main = 0x7f0b001c;

    private layout() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 0x7f0d0000;
    public static int ic_launcher_foreground = 0x7f0d0001;
    public static int ic_launcher_round = 0x7f0d0002;

    private mipmap() {}
  }

  public static final class string {
    public static int app_name = 0x7f0f001c;
    public static int camera_permission_required = 0x7f0f002b;
    public static int connection_error = 0x7f0f0042;
    public static int hotspot_description = 0x7f0f0049;
    public static int loading_terminal = 0x7f0f004c;
    public static int retry = 0x7f0f00b6;
    public static int save = 0x7f0f00b7;
    public static int terminal_url_hint = 0x7f0f00bf;
    public static int terminal_url_label = 0x7f0f00c0;
    public static int url_bar_hint = 0x7f0f00c1;
    public static int url_empty = 0x7f0f00c2;
    public static int url_saved = 0x7f0f00c3;

    private string() {}
  }

  public static final class style {
    public static int Theme_AttendanceKiosk = 0x7f100221;
    public static int Theme_AttendanceKiosk_Fullscreen = 0x7f100222;

    private style() {}
  }

  public static final class xml {
    public static int network_security_config = 0x7f120000;

    private xml() {}
  }
}
