/*
 * Gson model of invite data: share id, invite code, credit, detail text, URL and a type string,
 * each bound to its JSON key and given plain getters and setters.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class InviteInfo extends BaseResponse {
  @SerializedName("shareId")
  private int shareId;
  @SerializedName("inviteCode")
  private String inviteCode;
  @SerializedName("inviteCredit")
  private int inviteCredit;
  @SerializedName("detail")
  private String detail;
  @SerializedName("url")
  private String url;
  @SerializedName("type")
  private String type = "invite";

  public int getShareId() {
    return shareId;
  }

  public void setShareId(int shareId) {
    this.shareId = shareId;
  }

  public String getInviteCode() {
    return inviteCode;
  }

  public void setInviteCode(String inviteCode) {
    this.inviteCode = inviteCode;
  }

  public int getInviteCredit() {
    return inviteCredit;
  }

  public void setInviteCredit(int inviteCredit) {
    this.inviteCredit = inviteCredit;
  }

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public String getDetail() {
    return detail;
  }

  public void setDetail(String detail) {
    this.detail = detail;
  }
}
