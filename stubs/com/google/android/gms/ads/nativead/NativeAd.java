// Stand-in for a loaded native ad (ads are not rebuilt).
package com.google.android.gms.ads.nativead;

public class NativeAd {
  private final String headline;
  private final String body;

  /**
   * The SDK's NativeAd is abstract; here a constructor sets both texts.
   */
  public NativeAd(String headline, String body) {
    this.headline = headline;
    this.body = body;
  }

  public String getHeadline() {
    return headline;
  }

  public String getBody() {
    return body;
  }
}
