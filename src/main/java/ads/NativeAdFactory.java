/*
 * Turns a loaded native ad into a view for the ads plugin: it inflates the native_ad layout, fills
 * its headline and body text views from the ad, registers them as the ad's asset views and then
 * attaches the ad.
 */
package ads;

import android.view.LayoutInflater;
import android.widget.TextView;

import com.garsaren.norueguesparaviajar.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Map;

import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin;

public final class NativeAdFactory implements GoogleMobileAdsPlugin.NativeAdFactory {

    private final LayoutInflater layoutInflater;

    public NativeAdFactory(LayoutInflater layoutInflater) {
        this.layoutInflater = layoutInflater;
    }

    @Override
    public NativeAdView createNativeAd(NativeAd nativeAd, Map<String, Object> customOptions) {
        // The cast only holds while the layout's root is a NativeAdView; the null parent leaves
        // the view unattached, for the plugin to place.
        NativeAdView adView = (NativeAdView) layoutInflater.inflate(R.layout.native_ad, null);
        TextView headlineView = adView.findViewById(R.id.ad_headline);
        TextView bodyView = adView.findViewById(R.id.ad_body);
        headlineView.setText(nativeAd.getHeadline());
        bodyView.setText(nativeAd.getBody());
        adView.setHeadlineView(headlineView);
        adView.setBodyView(bodyView);
        adView.setNativeAd(nativeAd);
        return adView;
    }
}
