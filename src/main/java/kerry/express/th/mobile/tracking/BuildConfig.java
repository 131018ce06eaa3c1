package kerry.express.th.mobile.tracking;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "kerry.express.th.mobile.tracking";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 584;
  public static final String VERSION_NAME = "5.16.2";
  public static final String KeAppAWSBucketName = "app-cms-prod";
  public static final String KeAppAWSPath = "https://app-cms-prod.s3-ap-southeast-1.amazonaws.com/";
  public static final String KeAppBaseURL = "https://crm.parcel-service.example/keapp-api/api/";
  public static final String KeAppKey = "YOUR_APP_KEY";
  public static final String KeAppOtpService = "https://io.parcel-service.example/OTP-Api/api/";
  public static final String KeAppPremiumGift = "https://io.parcel-service.example/";
  public static final String ShareTrackNTraceActivity = "https://parcel-service.example/";
}
