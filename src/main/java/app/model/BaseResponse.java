/*
 * Base class for JSON models; toString renders the object as JSON with the shared GameContext
 * Gson.
 */
package app.model;

import app.GameContext;

public class BaseResponse {
  @Override
  public String toString() {
    return GameContext.gson.toJson(this);
  }
}
