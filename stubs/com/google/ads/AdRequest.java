// Stand-in for the legacy Google AdMob SDK (com.google.ads), which no registry serves: no network, no real ads.
// The stand-in serves no targeted ads: what a request asks for is taken and left unused.
package com.google.ads;

import android.location.Location;

import com.google.ads.mediation.admob.AdMobAdapterExtras;

import java.util.Calendar;

public class AdRequest {
    public enum Gender { MALE, FEMALE, UNKNOWN }

    public enum ErrorCode { INVALID_REQUEST }

    public void addTestDevice(String deviceId) {
    }

    public void setBirthday(Calendar birthday) {
    }

    public void setGender(Gender gender) {
    }

    public void setLocation(Location location) {
    }

    public void setNetworkExtras(AdMobAdapterExtras extras) {
    }
}
