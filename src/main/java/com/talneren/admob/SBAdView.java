/*
 * Wraps a banner AdView with a lookup key, an ad type string and a LinearLayout. These are plain
 * fields that stay null until they are set. The context sends the key in status events.
 */
package com.talneren.admob;

import android.app.Activity;
import android.widget.LinearLayout;

import com.google.ads.AdSize;
import com.google.ads.AdView;

public class SBAdView extends AdView implements KeyFriendly {
 
 private String _key;
 private LinearLayout _layout;
 private String _adType;

 public SBAdView(Activity activity, AdSize size, String id){
  super(activity, size, id);
 }

 public String getKey(){
  return _key;
 }

 public void setKey(String key){
  _key = key;
 }

 public String getAdType(){
  return _adType;
 }

 public void setAdType(String value){
  _adType = value;
 }
 
 public LinearLayout getLayout(){
  return _layout;
 }

 public void setLayout(LinearLayout value){
  _layout = value;
 }

}
