/*
 * Shows a named ad again by setting its view to VISIBLE, the counterpart of the INVISIBLE and GONE
 * states set by the hide and destroy functions. The name comes from the first argument and is
 * looked up in the extension context. Only an AdView is changed, and the function returns null.
 */
package com.talneren.admob.functions;

import android.util.Log;
import android.view.View;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.google.ads.Ad;
import com.google.ads.AdView;
import com.talneren.admob.AdMobExtensionContext;

public class RevealAdFunction implements FREFunction {
    public static final String TAG = "AdMobExtension";

	public RevealAdFunction() {}

	@Override
	public FREObject call(FREContext context, FREObject[] args) {

        Log.d(TAG, "RevealAdFunction.call()");

        AdMobExtensionContext ctx = (AdMobExtensionContext) context;

        try {

            String adName = args[0].getAsString();

            Ad ad = ctx.getAd(adName);

            // A null lookup, or an ad that is not an AdView such as an interstitial, leaves
            // nothing to do.
            AdView adview = ad instanceof AdView ? (AdView) ad : null;
            if (adview != null) {
                // VISIBLE undoes either hidden state: INVISIBLE, which kept the layout space, and
                // GONE, which gave the space back.
                adview.setVisibility(View.VISIBLE);
            }

        } catch (IllegalStateException e) {
            // Only these five kinds are reported; the end log line below still runs after one has
            // been handled.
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

        Log.d(TAG, "end RevealAdFunction.call()");

        return null;
	}
}
