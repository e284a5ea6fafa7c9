// Stand-in for the legacy Google AdMob SDK (com.google.ads), which no registry serves: no network, no real ads.
// A full-screen ad: once one is received, show() presents it in a Dialog until it is closed.
package com.google.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;

public class InterstitialAd implements Ad {
    private final Activity activity;
    private final String adUnitId;
    private final AdLoader loader = new AdLoader();

    public InterstitialAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    @Override
    public void loadAd(AdRequest request) {
        loader.load(this, adUnitId);
    }

    @Override
    public void setAdListener(AdListener listener) {
        loader.listener = listener;
    }

    public void show() {
        if (!loader.received || loader.listener == null) {
            return;
        }
        Dialog dialog = new Dialog(activity, android.R.style.Theme_NoTitleBar_Fullscreen);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                loader.listener.onDismissScreen(InterstitialAd.this);
            }
        });
        dialog.show();
        loader.listener.onPresentScreen(this);
    }
}
