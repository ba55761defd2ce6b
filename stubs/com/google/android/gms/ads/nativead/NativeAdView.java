// Stand-in for the ads SDK's native ad view (ads are not rebuilt).
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
  public View headlineView;
  public View bodyView;
  public NativeAd nativeAd;

  public NativeAdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setHeadlineView(View view) {
    headlineView = view;
  }

  public void setBodyView(View view) {
    bodyView = view;
  }

  /**
   * Only stores the ad; the SDK's view also registers it for clicks and impressions.
   */
  public void setNativeAd(NativeAd ad) {
    nativeAd = ad;
  }
}
