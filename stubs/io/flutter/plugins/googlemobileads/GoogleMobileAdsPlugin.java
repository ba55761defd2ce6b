// Stand-in for the Google Mobile Ads Flutter plugin (ads are not rebuilt): keeps each engine's
// native ad factories by id.
package io.flutter.plugins.googlemobileads;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.HashMap;
import java.util.Map;

import io.flutter.embedding.engine.FlutterEngine;

public class GoogleMobileAdsPlugin {
  private static final Map<FlutterEngine, Map<String, NativeAdFactory>> factories = new HashMap<>();

  public interface NativeAdFactory {
    NativeAdView createNativeAd(NativeAd nativeAd, Map<String, Object> customOptions);
  }

  public static void registerNativeAdFactory(FlutterEngine engine, String id, NativeAdFactory factory) {
    factories.computeIfAbsent(engine, e -> new HashMap<>()).put(id, factory);
  }

  /**
   * Returns nothing here, while the plugin returns the removed factory.
   */
  public static void unregisterNativeAdFactory(FlutterEngine engine, String id) {
    factories.get(engine).remove(id);
  }

  /** The plugin's part when an ad has loaded: the view from the factory under id, or null. */
  public static NativeAdView createNativeAdView(FlutterEngine engine, String id, NativeAd nativeAd) {
    NativeAdFactory factory = factories.get(engine).get(id);
    return factory == null ? null : factory.createNativeAd(nativeAd, new HashMap<>());
  }
}
