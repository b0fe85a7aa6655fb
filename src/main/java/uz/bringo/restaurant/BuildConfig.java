package uz.bringo.restaurant;

public final class BuildConfig {

    public static final String APPLICATION_ID = "uz.bringo.restaurant";

    public static final String BUILD_TYPE = "release";

    public static final String VERSION_NAME = "1.2.5";

    public static final int VERSION_CODE = 18;
    public static final boolean DEBUG = false;

    // The backend this build talks to: the stand-in of stubs/backend on this machine.
    public static final String BASE_URL = "http://127.0.0.1:18080/";
}
