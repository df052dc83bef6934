package im.vector.application;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.example.chatapp";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "gplay";

  public static final int VERSION_CODE = 182;

  public static final String VERSION_NAME = "1.6.45-dev";

  public static final String FLAVOR_DESCRIPTION = "GooglePlay";

  public static final String GIT_BRANCH_NAME = "feat/discovery";

  public static final String GIT_REVISION = "acdd874a";

  public static final String GIT_REVISION_DATE = "2025-03-06 11:13:39 +0700";

  public static final String SHORT_FLAVOR_DESCRIPTION = "G";

}
