/*
 * Holds the native side of the ad extension. It registers ten functions by name with the runtime,
 * keeps banner views and interstitials in two maps keyed by strings the caller chooses, and
 * reports ad events back as status events whose level is the ad's key. Both maps are created
 * lazily on the first createAd of their kind, so the lookups check for null. Settings such as the
 * developer id, the test devices and the layout that holds banners are kept here through plain
 * setters and getters. One AdListener is built on first request and reused for every ad.
 */
package com.talneren.admob;

import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.ViewTreeObserver.OnPreDrawListener;
import android.widget.RelativeLayout;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.talneren.admob.functions.DestroyAdFunction;
import com.talneren.admob.functions.GetAdHeightFunction;
import com.talneren.admob.functions.GetAdWidthFunction;
import com.talneren.admob.functions.HideAdFunction;
import com.talneren.admob.functions.NewAdFunction;
import com.talneren.admob.functions.PositionAdFunction;
import com.talneren.admob.functions.RequestAdFunction;
import com.talneren.admob.functions.RevealAdFunction;
import com.talneren.admob.functions.ShowAdFunction;
import com.talneren.admob.functions.ShowInterstitialFunction;

import java.util.HashMap;
import java.util.Map;

public class AdMobExtensionContext extends FREContext
{

 public static final String TAG = "AdMobExtension";

 //Ad Lookup
 private Map<String, SBAdView> adViews;
 /**
  * Banners and interstitials are kept in separate maps. If the same key is in both, the lookup
  * methods return the banner.
  */
 private Map<String, SBInterstitialAd> interstitials;

 private String _developerId;

 /**
  * Layout that banners sit in; removeAd detaches a banner from it only when it is set.
  */
 private RelativeLayout adHolder;

 private String[] testDevices;

 private AdListener adListener;

 @Override
 public void dispose(){
  Log.d(TAG, "Context disposed.");
 }

 @Override
 public Map<String, FREFunction> getFunctions() {
  Log.d(TAG, "getFunctions()");
  Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();
  functionMap.put("revealAd", new RevealAdFunction());
  functionMap.put("positionAd", new PositionAdFunction());
  functionMap.put("createAd", new NewAdFunction());
  functionMap.put("hideAd", new HideAdFunction());
  functionMap.put("requestAd", new RequestAdFunction());
  functionMap.put("showInterstitial", new ShowInterstitialFunction());
  functionMap.put("destroyAd", new DestroyAdFunction());
  functionMap.put("showAd", new ShowAdFunction());
  functionMap.put("getAdHeight", new GetAdHeightFunction());
  functionMap.put("getAdWidth", new GetAdWidthFunction());
  return functionMap;
 }

 /**
  * Tags the banner with its key, arranges a one-shot PRE_DRAW status event carrying that key
  * before the view's next draw, and stores it. put overwrites any banner already stored under the
  * same key.
  */
 public String createAd(String key, final SBAdView ad){
  if(adViews == null){
   adViews = new HashMap<String, SBAdView>();
  }
  ad.setKey(key);
  // Captured so that the anonymous Runnable can dispatch on this context.
  final AdMobExtensionContext context = this;
  runJustBeforeBeingDrawn(ad, this, new Runnable() {
   @Override public void run() {
    context.dispatchStatusEventAsync("PRE_DRAW",ad.getKey());
   }
  });
  adViews.put(key, ad);  
  return key;
 }
 
 /**
  * Adds a pre-draw listener that runs the task once and then unregisters itself, so the task fires
  * on a single draw pass only.
  */
 private static void runJustBeforeBeingDrawn(final View view,final AdMobExtensionContext context, final Runnable runnable) {
  final ViewTreeObserver vto = view.getViewTreeObserver();
  final OnPreDrawListener preDrawListener = new OnPreDrawListener() {
    @Override
    public boolean onPreDraw() {
      Log.d(TAG, "onPreDraw()");
      runnable.run();
      // The observer is fetched again from the view because a ViewTreeObserver can stop being
      // alive, and removing a listener from one that is no longer alive throws.
      final ViewTreeObserver vto = view.getViewTreeObserver();
      vto.removeOnPreDrawListener(this);
      // Returning true lets the current draw go ahead.
      return true;
    }
  };
  vto.addOnPreDrawListener(preDrawListener);
 }

 /**
  * Interstitial overload: the same tagging and keyed storage, but with no pre-draw event.
  */
 public String createAd(String key, SBInterstitialAd interstitial){
  if(interstitials == null){
   interstitials = new HashMap<String, SBInterstitialAd>();
  }
  interstitial.setKey(key);
  interstitials.put(key, interstitial);
  return key;
 }

 public void setDeveloperId(String value){
  _developerId = value;
 }

 public String getDeveloperId(){
  return _developerId;
 }

 public void setTestDevices(String[] value){
  testDevices = value;
 }

 public String[] getTestDevices(){
  return testDevices;
 }

 /**
  * Searches the banners first, then the interstitials. For example, before any createAd both maps
  * are null, so this logs the error and returns null.
  */
 public Ad getAd(String key){
  Ad ad = null;
  if(adViews != null && adViews.containsKey(key)){
   Log.d(TAG, "ad exists in adViews");
   ad = adViews.get(key);
  }else if(interstitials != null && interstitials.containsKey(key)){
   Log.d(TAG, "ad exists in interstitials");
   ad = interstitials.get(key);
  }else{
   Log.d(TAG, "ERROR: ad does not exist");
  }
  return ad;
 }
 
 /**
  * Uses the same lookup order as getAd, but returns the shared key and layout interface, so
  * callers can work with either kind of ad.
  */
 public KeyFriendly getKeyFriendly(String key){
  KeyFriendly ad = null;
  if(adViews != null && adViews.containsKey(key)){
   Log.d(TAG, "ad exists in adViews");
   ad = adViews.get(key);
  }else if(interstitials != null && interstitials.containsKey(key)){
   Log.d(TAG, "ad exists in interstitials");
   ad = interstitials.get(key);
  }else{
   Log.d(TAG, "ERROR: ad does not exist");
  }
  return ad;
 }
 

 public SBAdView getAdView(String key){
  return adViews.get(key);
 }

 /**
  * Returns null when no interstitial has been created yet or when the key is unknown.
  */
 public SBInterstitialAd getInterstitial(String key){
  if(interstitials == null){
   Log.d(TAG, "ERROR: interstial doesn't exist");
   return null;
  }
  return interstitials.get(key);
 }

 public void setAdHolder(RelativeLayout value){
  adHolder = value;
 }

 public RelativeLayout getAdHolder(){
  return adHolder;
 }

 /**
  * A banner is detached from the holder before its map entry is dropped. Unknown keys are ignored.
  */
 public void removeAd(String key){
  if(adViews != null && adViews.containsKey(key)){
   if(adHolder != null){
    adHolder.removeView(adViews.get(key));
   }
   adViews.remove(key);
  }else if(interstitials != null && interstitials.containsKey(key)){
   interstitials.remove(key);
  }
 }

 /**
  * Sends the message as the event code, with the level set to error.
  */
 public void error(String message){
  Log.d(TAG, message);
  dispatchStatusEventAsync(message, "error");
 }

 /**
  * Created once and shared. Each callback forwards a fixed event name, with the ad's key as the
  * level. Any ad that is not an SBAdView is cast to SBInterstitialAd, so every ad given this
  * listener must be one of those two types.
  */
 public AdListener getAdListener(){
  if(adListener == null){
   final AdMobExtensionContext context = this;
   adListener = new AdListener() {
    @Override
    public void onReceiveAd(Ad ad) {
     if(ad instanceof SBAdView){
      context.dispatchStatusEventAsync("RECIEVED_AD", ((SBAdView)ad).getKey());
     }else{
      context.dispatchStatusEventAsync("RECIEVED_AD", ((SBInterstitialAd)ad).getKey());
     }
    }
    @Override
    public void onPresentScreen(Ad ad) {
     if(ad instanceof SBAdView){
      context.dispatchStatusEventAsync("PRESENT_SCREEN", ((SBAdView)ad).getKey());
     }else{
      context.dispatchStatusEventAsync("PRESENT_SCREEN", ((SBInterstitialAd)ad).getKey());
     }
    }
    @Override
    public void onLeaveApplication(Ad ad) {
     if(ad instanceof SBAdView){
      context.dispatchStatusEventAsync("LEAVE_APPLICATION", ((SBAdView)ad).getKey());
     }else{
      context.dispatchStatusEventAsync("LEAVE_APPLICATION", ((SBInterstitialAd)ad).getKey());
     }
    }
    @Override
    public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode reason) {
     if(ad instanceof SBAdView){
      context.dispatchStatusEventAsync("FAILED_TO_RECIEVE_AD", ((SBAdView)ad).getKey());
     }else{
      context.dispatchStatusEventAsync("FAILED_TO_RECIEVE_AD", ((SBInterstitialAd)ad).getKey());
     }
    }
    @Override
    public void onDismissScreen(Ad ad) {
     if(ad instanceof SBAdView){
      context.dispatchStatusEventAsync("DID_DISMISS_SCREEN", ((SBAdView)ad).getKey());
     }else{
      context.dispatchStatusEventAsync("DID_DISMISS_SCREEN", ((SBInterstitialAd)ad).getKey());
     }
    }
   };
  }
  return adListener;
 }

}
