/*
 * Entry point for the native extension: each createContext call builds a new AdMobExtensionContext
 * and keeps it in the shared static field, which dispose sets back to null.
 */
package com.talneren.admob;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class AdMobExtension implements FREExtension {

 public static FREContext context;
 private static String TAG = "AdMobExtension";
 
 @Override
 public FREContext createContext(String typeId) {
  context = new AdMobExtensionContext();
  Log.d(TAG, "context created");
  return context;
 }
 
 @Override
 public void dispose(){
   Log.d(TAG, "disposed");
   context = null;
 }

 @Override
 public void initialize(){
  Log.d(TAG, "initialized");
 }

}
