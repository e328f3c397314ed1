package com.lansania.mobileads.ads_adapter_ironsouce;

public final class R {
  private R() {}

  public static final class string {

    public static final int app_name = 2131558465;

    private string() {}
  }
}
