/*
 * Gson model holding two share texts, under the "whatsapp" and "more" keys, as public fields.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class ShareData extends BaseResponse {
  @SerializedName("whatsapp")
  public String whatsapp;
  @SerializedName("more")
  public String more;
}
