/*
 * Gson model of a user record: a success flag, nickname, icon, sex, mobile, Firebase token, email,
 * id and type, each bound to a JSON key and exposed through getters and setters.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class UserInfo extends BaseResponse {
  /**
   * The JSON key "isSuccess" fills the field success, which the getter isSuccess reads; a missing
   * key gives false.
   */
  @SerializedName("isSuccess")
  private boolean success;

  @SerializedName("nick")
  private String nick;

  @SerializedName("icon")
  private String icon;

  @SerializedName("sex")
  private String sex;

  @SerializedName("mobile")
  private String mobile;

  /**
   * The snake_case key firebase_token maps to a camelCase field, so the field can be renamed
   * without changing the JSON.
   */
  @SerializedName("firebase_token")
  private String firebaseToken;

  @SerializedName("email")
  private String email;

  /**
   * The id is held as a string, so the JSON value is used as text rather than as a number.
   */
  @SerializedName("id")
  private String id;

  @SerializedName("type")
  private String type;

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public boolean isSuccess() {
    return success;
  }

  public void setSuccess(boolean success) {
    this.success = success;
  }

  public String getNick() {
    return nick;
  }

  public void setNick(String nick) {
    this.nick = nick;
  }

  public String getIcon() {
    return icon;
  }

  public void setIcon(String icon) {
    this.icon = icon;
  }

  public String getSex() {
    return sex;
  }

  public void setSex(String sex) {
    this.sex = sex;
  }

  public String getMobile() {
    return mobile;
  }

  public void setMobile(String mobile) {
    this.mobile = mobile;
  }

  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public String getFirebaseToken() {
    return firebaseToken;
  }

  public void setFirebaseToken(String firebaseToken) {
    this.firebaseToken = firebaseToken;
  }

}
