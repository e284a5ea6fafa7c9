// Stand-in for the legacy Google AdMob SDK (com.google.ads), which no registry serves: no network, no real ads.
// A banner: a RelativeLayout holding one child view of its AdSize; a click on that child
// stands for opening the advertiser outside the app.
package com.google.ads;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout implements Ad {
    private final String adUnitId;
    private final AdLoader loader = new AdLoader();

    public AdView(Activity activity, AdSize adSize, String adUnitId) {
        super(activity);
        this.adUnitId = adUnitId;
        float density = activity.getResources().getDisplayMetrics().density;
        View banner = new View(activity);
        banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (loader.received && loader.listener != null) {
                    loader.listener.onLeaveApplication(AdView.this);
                }
            }
        });
        addView(banner, new RelativeLayout.LayoutParams(Math.round(adSize.width * density), Math.round(adSize.height * density)));
    }

    @Override
    public void loadAd(AdRequest request) {
        loader.load(this, adUnitId);
    }

    @Override
    public void setAdListener(AdListener listener) {
        loader.listener = listener;
    }
}
