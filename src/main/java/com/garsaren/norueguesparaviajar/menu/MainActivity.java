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
    // This ID must match the one registered in configureFlutterEngine.
    GoogleMobileAdsPlugin.unregisterNativeAdFactory(flutterEngine, "nativeAdFactory");
  }

  @Override
  public void configureFlutterEngine(FlutterEngine flutterEng) {
    super.configureFlutterEngine(flutterEng);
    // The channel name must match the one used on the Dart side, or calls never arrive.
    new MethodChannel(flutterEng.getDartExecutor().getBinaryMessenger(), "com.example.norueguesparaviajar/methodChannel")
            .setMethodCallHandler((call, result) -> handleMethodCall(call, result));

    flutterEng.getPlugins().add(new GoogleMobileAdsPlugin());

    //native ads
    GoogleMobileAdsPlugin.registerNativeAdFactory(flutterEng, "nativeAdFactory", new NativeAdFactory(getLayoutInflater()));
  }

  public final void handleMethodCall(MethodCall call, MethodChannel.Result result) {
    if ("migrate".equals(call.method)) {
      DataMigrator dataMigrator = new DataMigrator(getApplicationContext());
      // Sending the reply is left to migrate; this method sends none for this call.
      dataMigrator.migrate(result);
      return;
    }
    // Any method other than "migrate" is answered as not implemented.
    result.notImplemented();
  }
}
