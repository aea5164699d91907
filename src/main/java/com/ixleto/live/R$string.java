/*
 * Holds ids of string resources, most of them named after Google and Firebase configuration keys
 * such as google_app_id and project_id. Only the ids live here, and each string's text is read
 * through Resources.
 */
package com.ixleto.live;

public final class R$string {
  public static int app_name = 2131951779;

  public static int com_google_firebase_crashlytics_mapping_file_id = 2131951962;

  public static int default_web_client_id = 2131952084;

  public static int gcm_defaultSenderId = 2131952259;

  public static int google_api_key = 2131952318;

  public static int google_app_id = 2131952319;

  public static int google_crash_reporting_api_key = 2131952321;

  public static int google_storage_bucket = 2131952324;

  public static int google_verify_key = 2131952326;

  public static int project_id = 2131953046;

  public static int server_client_id = 2131953347;

  private R$string() {}
}
