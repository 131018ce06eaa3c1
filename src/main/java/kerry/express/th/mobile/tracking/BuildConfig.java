package kerry.express.th.mobile.tracking;

public final class BuildConfig {
  /**
   * A backend's base URL. The setting backend.url (system property, else environment variable
   * BACKEND_URL), when set, takes the place of the URL's scheme and host, so that every service
   * reaches the one server on this machine (stubs/backend); unset, the URL stays as it is.
   */
  public static String backendUrl(String url) {
    String local = System.getProperty("backend.url", System.getenv("BACKEND_URL"));
    if (local == null || local.isEmpty()) return url;
    return local.replaceAll("/+$", "") + url.replaceFirst("^[a-z]+://[^/]+", "");
  }

  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "kerry.express.th.mobile.tracking";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 584;
  public static final String VERSION_NAME = "5.16.2";
  public static final String KeAppAWSBucketName = "app-cms-prod";
  public static final String KeAppAWSPath = "https://app-cms-prod.s3-ap-southeast-1.amazonaws.com/";
  public static final String KeAppBaseURL = backendUrl("https://crm.parcel-service.example/keapp-api/api/");
  public static final String KeAppKey = "YOUR_APP_KEY";
  public static final String KeAppOtpService = backendUrl("https://io.parcel-service.example/OTP-Api/api/");
  public static final String KeAppPremiumGift = "https://io.parcel-service.example/";
  public static final String ShareTrackNTraceActivity = "https://parcel-service.example/";
}
