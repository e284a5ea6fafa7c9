// Stand-in for the legacy Google AdMob SDK (com.google.ads), which no registry serves: no network, no real ads.
// What AdView and InterstitialAd share: a request is answered later, on the main looper,
// with a failure when the ad unit id is empty and with an ad otherwise.
package com.google.ads;

import android.os.Handler;
import android.os.Looper;

final class AdLoader {
    AdListener listener;
    boolean received;

    void load(final Ad ad, final String adUnitId) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                received = !adUnitId.isEmpty();
                if (listener == null) {
                    return;
                }
                if (received) {
                    listener.onReceiveAd(ad);
                } else {
                    listener.onFailedToReceiveAd(ad, AdRequest.ErrorCode.INVALID_REQUEST);
                }
            }
        });
    }
}
