/*
 * Builds and sends an ad request for a named ad from sixteen arguments: a child-directed tag,
 * gender, birthday, location and six colour strings. Integer fields use -1 and strings use NOTSET
 * to mean leave unset, so only values that are supplied reach the request or its AdMob extras.
 * Test devices come from the extension context, where the creation function stored them. The
 * request is loaded on the ad, and the context's listener is then attached. An unknown name only
 * produces a log line.
 */
package com.talneren.admob.functions;

import android.location.Location;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.google.ads.Ad;
import com.google.ads.AdRequest;
import com.google.ads.mediation.admob.AdMobAdapterExtras;
import com.talneren.admob.AdMobExtensionContext;

import java.util.GregorianCalendar;

public class RequestAdFunction implements FREFunction {
    public static final String TAG = "AdMobExtension";
    /**
     * This is the sentinel for string arguments that should be left out. It is compared with
     * equals, so the caller must pass exactly this text.
     */
    public static final String NOTSET = "NOTSET";


	public RequestAdFunction() {}

	@Override
	public FREObject call(FREContext context, FREObject[] args) {

        Log.d(TAG, "RequestAdFunction.call()");

        AdMobExtensionContext ctx = (AdMobExtensionContext) context;

        try {

            String adName =  args[0].getAsString();

            int tag_for_child_directed_treatment = args[1].getAsInt();
            String gender = args[2].getAsString();
            int birthdayMonth = args[3].getAsInt();
			int birthdayDay = args[4].getAsInt();
			int birthdayYear = args[5].getAsInt();
			boolean useLocation =args[6].getAsBool();
            double latitude = args[7].getAsDouble();
			double longitude = args[8].getAsDouble();
            double horizontalAccuracy = args[9].getAsDouble();
			String colorBG = args[10].getAsString();
			String colorBgTop = args[11].getAsString();
			String colorBorder = args[12].getAsString();
			String colorLink = args[13].getAsString();
			String colorText = args[14].getAsString();
			String colorURL = args[15].getAsString();

            Ad ad = ctx.getAd(adName);

            //create new ad request
            AdRequest request = new AdRequest();

            //Make sure we add any test devices
            String[] testDevices = ctx.getTestDevices();
            // Each id is added as a test device on this request. The array is the one held by the
            // context, not one kept per ad.
            for (String deviceid : testDevices) {
                request.addTestDevice(deviceid);
            }

            //create extras for kids safe
            AdMobAdapterExtras extras = new AdMobAdapterExtras();
            // -1 is the not-set value. Any other value, for example 1 or 0, is forwarded unchanged
            // as the extra.
            if (tag_for_child_directed_treatment != -1) {
                extras.addExtra("tag_for_child_directed_treatment", tag_for_child_directed_treatment);
            }

            // All three parts must be set, or no birthday is sent. The month goes to
            // GregorianCalendar as is, where 0 is January. For example, month 0, day 15 and year
            // 1990 give 15 January 1990.
            if (birthdayMonth != -1 && birthdayDay != -1 && birthdayYear != -1) {
                request.setBirthday(new GregorianCalendar(birthdayYear, birthdayMonth, birthdayDay));
            }

            // Matching is exact and case sensitive. A word other than MALE, FEMALE or UNKNOWN sets
            // no gender, just like NOTSET.
            if (!gender.equals(NOTSET)) {
                if (gender.equals("MALE")) {
                    request.setGender(AdRequest.Gender.MALE);
                }
                if (gender.equals("FEMALE")) {
                    request.setGender(AdRequest.Gender.FEMALE);
                }
                if (gender.equals("UNKNOWN")) {
                    request.setGender(AdRequest.Gender.UNKNOWN);
                }
            }

            // Latitude, longitude and accuracy are read even when this flag is false, so all three
            // arguments must be present. The accuracy is narrowed from double to float for
            // Location.
            if (useLocation) {
                Location location = new Location("custom");
                location.setLatitude(latitude);
                location.setLongitude(longitude);
                location.setAccuracy((float) horizontalAccuracy);
                request.setLocation(location);
            }

            // Each colour is passed on as the raw string the caller gave, and only when it differs
            // from NOTSET.
            if (!colorBG.equals(NOTSET)) {
                extras.addExtra("color_bg", colorBG);
            }
            if (!colorBgTop.equals(NOTSET)) {
                extras.addExtra("color_bg_top", colorBgTop);
            }
            if (!colorBorder.equals(NOTSET)) {
                extras.addExtra("color_border", colorBorder);
            }
            if (!colorLink.equals(NOTSET)) {
                extras.addExtra("color_link", colorLink);
            }
            if (!colorText.equals(NOTSET)) {
                extras.addExtra("color_text", colorText);
            }
            if (!colorURL.equals(NOTSET)) {
                extras.addExtra("color_url", colorURL);
            }

            // The extras are attached even when nothing was added, so every request carries an
            // AdMobAdapterExtras object.
            request.setNetworkExtras(extras);

            if (ad != null) {
                ad.loadAd(request);
                Log.d(TAG, "requested ad");

                // The listener is set after loadAd, and each requested ad gets whatever listener
                // the context returns.
                ad.setAdListener(ctx.getAdListener());
            } else {
				// With no ad under the name, the request built above is dropped, and nothing is
				// reported through ctx.error.
				Log.d(TAG, "ERROR: Ad is null!");
			}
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

        Log.d(TAG, "end RequestAdFunction.call()");

		return null;
	}
}
