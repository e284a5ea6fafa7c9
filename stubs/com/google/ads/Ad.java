// Stand-in for the legacy Google AdMob SDK (com.google.ads), which no registry serves: no network, no real ads.
package com.google.ads;

public interface Ad {
    void loadAd(AdRequest request);

    void setAdListener(AdListener listener);
}
