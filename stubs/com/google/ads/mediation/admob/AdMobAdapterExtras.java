// Stand-in for the legacy Google AdMob SDK (com.google.ads), which no registry serves: no network, no real ads.
// The stand-in serves no targeted ads: the extras are taken and left unused.
package com.google.ads.mediation.admob;

public class AdMobAdapterExtras {
    public void addExtra(String key, Object value) {
    }
}
