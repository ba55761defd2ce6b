/*
 * Connects the Flutter engine to native code. On configure it opens a method channel whose calls
 * go to handleMethodCall, adds the mobile ads plugin and registers a NativeAdFactory under
 * "nativeAdFactory". cleanUpFlutterEngine later unregisters that same id. "migrate" is handed to
 * DataMigrator, and any other method gets notImplemented.
 */
package com.garsaren.norueguesparaviajar.menu;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin;

import ads.NativeAdFactory;
import migration.DataMigrator;

public class MainActivity extends FlutterActivity {
  @Override
  public void cleanUpFlutterEngine(FlutterEngine flutterEngine) {
    // The id must match the one registered in configureFlutterEngine.
    GoogleMobileAdsPlugin.unregisterNativeAdFactory(flutterEngine, "nativeAdFactory");
  }

  @Override
  public void configureFlutterEngine(FlutterEngine flutterEngine) {
    super.configureFlutterEngine(flutterEngine);
    new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), "com.example.norueguesparaviajar/methodChannel")
            .setMethodCallHandler((call, result) -> handleMethodCall(call, result));

    flutterEngine.getPlugins().add(new GoogleMobileAdsPlugin());

    //native ads
    GoogleMobileAdsPlugin.registerNativeAdFactory(flutterEngine, "nativeAdFactory", new NativeAdFactory(getLayoutInflater()));
  }

  public final void handleMethodCall(MethodCall call, MethodChannel.Result result) {
    if ("migrate".equals(call.method)) {
      // The result object is passed on, so the reply to Dart comes from the migrator.
      new DataMigrator(getApplicationContext()).migrate(result);
      // Returning here keeps notImplemented from also being sent on the same result.
      return;
    }
    result.notImplemented();
  }
}
