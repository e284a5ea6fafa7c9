/*
 * Reports the pixel width of a named ad back to the runtime. For a banner, the answer is the width
 * of its first child view. For an interstitial, it is the width of the default display. The type
 * stored on the ad decides which branch runs. An unknown name or a caught exception leads to a
 * null return.
 */
package com.talneren.admob.functions;

import android.graphics.Point;
import android.util.Log;
import android.view.Display;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.talneren.admob.AdMobExtensionContext;
import com.talneren.admob.KeyFriendly;
import com.talneren.admob.SBAdView;

public class GetAdWidthFunction implements FREFunction {
    public static final String TAG = "AdMobExtension";

	public GetAdWidthFunction() {}

	@Override
	public FREObject call(FREContext context, FREObject[] args) {

        AdMobExtensionContext ctx = (AdMobExtensionContext) context;

        try {
            Log.d(TAG, "GetHeightFunction.call()");
            String adname =  args[0].getAsString();
            // A null lookup skips both size branches, reaches the warning log and ends in a null
            // return.
            KeyFriendly ad = ctx.getKeyFriendly(adname);
            // instance is an AdView, but could be null and we don't know which type right now
            if (ad != null && !ad.getAdType().equals(NewAdFunction.INTERSTITIAL)) {
                // Anything whose type is not INTERSTITIAL is cast to SBAdView, so every
                // non-interstitial type must be stored as that class.
                SBAdView adview = (SBAdView) ad;
                Log.d(TAG, "Banner width: " + adview.getChildAt(0).getWidth());
                // The child view, not the container, is measured, so the child must already exist.
                // It reads as 0 wide until it has been laid out.
                return FREObject.newObject(adview.getChildAt(0).getWidth());
            } else if (ad != null) {
                Display display = ctx.getActivity().getWindowManager().getDefaultDisplay();
                Point size = new Point();
                // x is the display width in pixels. For example, a 1080 by 1920 portrait screen
                // yields 1080, and the same screen turned to landscape yields 1920.
                display.getSize(size);
                Log.d(TAG, "Interstitial width: " + size.x);
                return FREObject.newObject(size.x);
            } else {
                Log.d(TAG, "Warning! Ad is null");
            }
        } catch (IllegalStateException e) {
            // Only these five exception types are turned into error reports. Others, such as an
            // index error from an empty argument array, leave call uncaught.
            ctx.error(e.toString() + " at " + this.toString());
        } catch (FRETypeMismatchException e) {
            ctx.error(e.toString() + " at " + this.toString());
        } catch (FREInvalidObjectException e) {
            ctx.error(e.toString() + " at " + this.toString());
        } catch (FREWrongThreadException e) {
            ctx.error(e.toString() + " at " + this.toString());
        } catch (java.lang.Error e) {
            ctx.error(e.toString() + " at " + this.toString());
        }



        return null;
	}
}
