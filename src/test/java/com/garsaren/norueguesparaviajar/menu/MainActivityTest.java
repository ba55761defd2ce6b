/*
 * Drives MainActivity under Robolectric: setup runs onCreate, which builds an engine and calls
 * configureFlutterEngine, and send plays the Dart side by calling whatever handler is set on the
 * app's channel name. The tests check the plugin order, the replies to an unknown method and to
 * migrate, and the native ad factory before and after destroy.
 */
package com.garsaren.norueguesparaviajar.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import database.DatabaseHelper;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  /**
   * Built but not created, so each test calls setup itself and can prepare the database before
   * onCreate runs.
   */
  private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);

  /** The reply that the Dart side gets for a call on the app's channel. */
  private Object send(String method) {
    // The handler here replies before send returns, so reply[0] is read after the call; it stays
    // null if the handler never replies, and a channel name with no handler throws
    // NullPointerException.
    Object[] reply = new Object[1];
    controller.get().getFlutterEngine().getDartExecutor().send("com.example.norueguesparaviajar/methodChannel",
        new MethodCall(method), new MethodChannel.Result() {
          public void success(Object result) { reply[0] = result; }
          public void notImplemented() { reply[0] = "notImplemented"; }
        });
    return reply[0];
  }

  @Test
  public void startsWithAdsPluginAndAnswersOnItsChannel() {
    controller.setup();
    // Index 0 means the ads plugin was added before any other plugin.
    assertTrue(controller.get().getFlutterEngine().getPlugins().get(0) instanceof GoogleMobileAdsPlugin);
    assertEquals("notImplemented", send("other"));
  }

  @Test
  public void migrateRepliesWithStoredProgress() {
    // The activity already serves as a Context before setup, so the rows exist when onCreate sets
    // up the migration.
    SQLiteDatabase db = new DatabaseHelper(controller.get()).getWritableDatabase();
    for (Object[] row : new Object[][] {{"food", 1}, {"bank", 2}, {"food", 3}}) {
      db.execSQL("INSERT INTO nb_stars (nb_stars_category, nb_stars_quatity) VALUES (?, ?)", row);
      db.execSQL("INSERT INTO nb_learned (nb_learned_category) VALUES (?)", new Object[] {row[0]});
    }
    controller.setup();
    // Stars rows food 1, bank 2 and food 3 must come back as one entry per category, with 3 for
    // food and 2 for bank; learned keeps all three rows in insert order, food twice.
    assertEquals(Map.of("stars", Map.of("food", 3, "bank", 2), "learned", List.of("food", "bank", "food")),
        send("migrate"));
  }

  @Test
  public void nativeAdFactoryBuildsTheAdViewUntilDestroyed() {
    FlutterEngine engine = controller.setup().get().getFlutterEngine();
    NativeAd ad = new NativeAd("Hei", "Reis");
    // The id must match the one MainActivity registers its factory under.
    NativeAdView view = GoogleMobileAdsPlugin.createNativeAdView(engine, "nativeAdFactory", ad);
    assertEquals("Hei", ((TextView) view.headlineView).getText().toString());
    assertEquals("Reis", ((TextView) view.bodyView).getText().toString());
    assertSame(ad, view.nativeAd);
    controller.destroy();
    // After destroy the same engine has no factory under that id, so the lookup gives null.
    assertNull(GoogleMobileAdsPlugin.createNativeAdView(engine, "nativeAdFactory", ad));
  }
}
