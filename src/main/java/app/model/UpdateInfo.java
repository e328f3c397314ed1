/*
 * Gson model of an app update notice: a forced-update flag, version, package name, change log, md5
 * value and download URL. The short JSON keys (must, ver, pg, log) map to longer field names, so
 * renaming a field leaves the JSON format unchanged.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class UpdateInfo extends BaseResponse {
  /**
   * Reads false when the "must" key is missing.
   */
  @SerializedName("must")
  private boolean mustUpdate;

  @SerializedName("ver")
  private String version;

  @SerializedName("pg")
  private String packageName;

  @SerializedName("log")
  private String changeLog;

  /**
   * Kept as text exactly as the server sends it; this class does no check against it.
   */
  @SerializedName("md5")
  private String md5;
  @SerializedName("url")
  private String url;

  public boolean isMustUpdate() {
    return mustUpdate;
  }

  public void setMustUpdate(boolean mustUpdate) {
    this.mustUpdate = mustUpdate;
  }

  public String getVersion() {
    return version;
  }

  public void setVersion(String version) {
    this.version = version;
  }

  public String getPackageName() {
    return packageName;
  }

  public void setPackageName(String packageName) {
    this.packageName = packageName;
  }

  public String getChangeLog() {
    return changeLog;
  }

  public void setChangeLog(String changeLog) {
    this.changeLog = changeLog;
  }

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public String getMd5() {
    return md5;
  }

  public void setMd5(String md5) {
    this.md5 = md5;
  }
}
