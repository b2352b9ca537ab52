package com.jalvara.attendancekiosk;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.jalvara.attendancekiosk";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0.0";

    /** URL de la terminal cargada por defecto en el kiosko. */
    public static final String DEFAULT_KIOSK_URL = "https://kiosk.example/index.php";
}
