/*
 * Creates a named ad from four arguments: name, developer id, type string and an array of test
 * device ids. It registers the ad in the extension context. The test ids are stored on the context
 * first, and the request function reads them back whenever it builds a request. The type string
 * chooses between an interstitial and a banner view of a given AdSize. It is also stored on the
 * ad, so the size functions can tell the two apart later. On success the name is returned; after a
 * caught exception, null is returned instead.
 */
package com.talneren.admob.functions;

import android.annotation.TargetApi;
import android.util.Log;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.google.ads.AdSize;
import com.talneren.admob.AdMobExtensionContext;
import com.talneren.admob.SBAdView;
import com.talneren.admob.SBInterstitialAd;

@TargetApi(11)
public class NewAdFunction implements FREFunction {
    public static final String TAG = "AdMobExtension";

    /**
     * These are the type names expected in the third argument. BANNER has no branch of its own, so
     * it reaches the default AdSize.BANNER case, as does any unrecognised string.
     */
    public static final String BANNER = "BANNER";
    public static final String INTERSTITIAL = "INTERSTITIAL";
    public static final String IAB_MRECT = "IAB_MRECT";
    public static final String IAB_BANNER = "IAB_BANNER";
    public static final String IAB_LEADERBOARD = "IAB_LEADERBOARD";
    public static final String IAB_WIDE_SKYSCRAPER = "IAB_WIDE_SKYSCRAPER";

    /**
     * These fields are static, so each call overwrites the values seen by every instance. They
     * hold the id and type from the most recent call.
     */
    public static String developerId, bannerType;

	@Override
	@TargetApi(11)
    public FREObject call(FREContext context, FREObject[] args) {

        Log.d(TAG, "NewAdFunction.call()");

        AdMobExtensionContext ctx = (AdMobExtensionContext) context;
        String adName;
        FREObject returnValue = null;

        try {

            adName =  args[0].getAsString();
            developerId = args[1].getAsString();
            bannerType = args[2].getAsString();

            FREArray testDeviceArray = (FREArray) args[3];
            long arrayLength = testDeviceArray.getLength();
            // The length arrives as a long and is narrowed to int for the array. An empty array
            // gives an empty list of test devices.
            String[] testDevices = new String[(int) arrayLength];
            for (int i = 0; i< arrayLength; i++) {
                testDevices[i] = testDeviceArray.getObjectAt(i).getAsString();
            }
            // The list is kept on the context rather than on the ad, and RequestAdFunction reads
            // it back with getTestDevices for each request it builds.
            ctx.setTestDevices(testDevices);


            if (bannerType.equals(INTERSTITIAL)) {
                SBInterstitialAd interstitial = new SBInterstitialAd(context.getActivity(), developerId);
                // The type is stored on the interstitial so that getAdType can later route it away
                // from the banner branches of the size functions.
                interstitial.setAdType(bannerType);
                ctx.createAd(adName, interstitial);
                Log.d(TAG, "created interstitial");
            } else {
                SBAdView adView;
                if (bannerType.equals(IAB_MRECT)) {
                    adView = new SBAdView(context.getActivity(), AdSize.IAB_MRECT, developerId);
                    Log.d(TAG, "new IAB_MRECT");
                } else if (bannerType.equals(IAB_BANNER)) {
                    adView = new SBAdView(context.getActivity(), AdSize.IAB_BANNER, developerId);
                    Log.d(TAG, "new IAB_BANNER");
                } else if (bannerType.equals(IAB_LEADERBOARD)) {
                    adView = new SBAdView(context.getActivity(), AdSize.IAB_LEADERBOARD, developerId);
                    Log.d(TAG, "new IAB_LEADERBOARD");
                } else if (bannerType.equals(IAB_WIDE_SKYSCRAPER)) {
                    adView = new SBAdView(context.getActivity(), AdSize.IAB_WIDE_SKYSCRAPER, developerId);
                    Log.d(TAG, "new IAB_WIDE_SKYSCRAPER");
                } else {
                    Log.d(TAG, "new default IAB_BANNER");
                    adView = new SBAdView(context.getActivity(), AdSize.BANNER, developerId);
                }

                // The raw type string is stored, not the chosen size. An unknown type such as
                // "SMALL" keeps that name while the view itself uses AdSize.BANNER.
                adView.setAdType(bannerType);
                ctx.createAd(adName, adView);
            }

            // This line is reached only after createAd has returned without throwing, so a
            // non-null result tells the caller the ad was handed to the context under this name.
            returnValue = FREObject.newObject(adName);


        } catch (IllegalStateException e) {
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


        return returnValue;
    }

}
