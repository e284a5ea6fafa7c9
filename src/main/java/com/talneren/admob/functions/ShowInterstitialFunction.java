/*
 * Shows an interstitial ad that the extension context holds under the id given as the first
 * argument. The stored ad is looked up through getInterstitial and its show method is called.
 * Failures of the listed kinds go to the context's error method with the exception text and this
 * function's identity appended, and null is always returned.
 */
package com.talneren.admob.functions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.talneren.admob.AdMobExtensionContext;
import com.talneren.admob.SBInterstitialAd;

public class ShowInterstitialFunction implements FREFunction {
   
   public static final String TAG = "AdMobExtension";

   public FREObject call( FREContext context, FREObject[] args )  {
      Log.d( TAG, "ShowInterstitialFunction.call()" );
      AdMobExtensionContext myContext = (AdMobExtensionContext) context;
      try {
    	  String adId = args[ 0 ].getAsString();
    	  SBInterstitialAd interstitial = myContext.getInterstitial( adId );
    	  // A null result from getInterstitial is skipped, and no error is reported for it.
    	  if ( interstitial != null ) {
    		  interstitial.show();
    	  }
      }
      catch ( IllegalStateException e ) {
         myContext.error( e.toString() + " at " + this.toString() );
      }
      catch ( FRETypeMismatchException e ) {
         myContext.error( e.toString() + " at " + this.toString() );
      }
      catch ( FREInvalidObjectException e ) {
         myContext.error( e.toString() + " at " + this.toString() );
      } 
      catch ( FREWrongThreadException e ) {
         myContext.error( e.toString() + " at " + this.toString() );
      }  
      catch ( Error e ) {
         myContext.error( e.toString() + " at " + this.toString() );
      }
      Log.d( TAG, "end ShowInterstitialFunction.call()" );
      return null;
   }
   
}
