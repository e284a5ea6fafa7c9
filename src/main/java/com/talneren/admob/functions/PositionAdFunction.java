/*
 * Places a named ad inside its own bounds. Seven arguments give the name, four padding values, a
 * horizontal gravity word and a vertical gravity word. Each word is mapped to an Android Gravity
 * constant on the view, and the padding is applied after the gravities. Caught exceptions are
 * reported through the context, and null is always returned.
 */
package com.talneren.admob.functions;

import android.view.Gravity;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.google.ads.AdView;
import com.talneren.admob.AdMobExtensionContext;

public class PositionAdFunction implements FREFunction {
    public static final String TAG = "AdMobExtension";

    public static final String CENTER = "CENTER";
    public static final String LEFT = "LEFT";
    public static final String RIGHT = "RIGHT";
    public static final String BOTTOM = "BOTTOM";
    public static final String TOP = "TOP";

	public PositionAdFunction() {
	}

	@Override
	public FREObject call(FREContext context, FREObject[] args) {

        AdMobExtensionContext ctx = (AdMobExtensionContext) context;

        try {
            String adName =  args[0].getAsString();
            int left =  args[1].getAsInt();
            int top = args[2].getAsInt();
            int right = args[3].getAsInt();
            int bottom = args[4].getAsInt();
            String horizontalGravity = args[5].getAsString();
            String verticalGravity = args[6].getAsString();

            // The returned view must be non-null, because the gravity and padding calls below use
            // it directly. A NullPointerException is not among the caught types.
            AdView ad = ctx.getAdView(adName);

            // An unrecognised horizontal word, including TOP or BOTTOM, leaves the current
            // horizontal gravity unchanged.
            if (horizontalGravity.equals(CENTER)) {
                ad.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
            } else if (horizontalGravity.equals(LEFT)) {
                ad.setHorizontalGravity(Gravity.LEFT);
            } else if (horizontalGravity.equals(RIGHT)) {
                ad.setHorizontalGravity(Gravity.RIGHT);
            }

            // These three checks are separate ifs, but the words differ, so at most one of them
            // applies. LEFT, RIGHT or any other word leaves the vertical gravity unchanged.
            if (verticalGravity.equals(CENTER)) {
                ad.setVerticalGravity(Gravity.CENTER_VERTICAL);
            }
            if (verticalGravity.equals(BOTTOM)) {
                ad.setVerticalGravity(Gravity.BOTTOM);
            }
            if (verticalGravity.equals(TOP)) {
                ad.setVerticalGravity(Gravity.TOP);
            }

            // Padding is given in pixels in the order left, top, right, bottom, and gravity places
            // children inside the padded area. For example, BOTTOM with a bottom value of 20 keeps
            // the content 20 pixels above the lower edge.
            ad.setPadding(left, top, right, bottom);

        } catch (IllegalStateException e) {
			// Only these five kinds are reported through the context's error call.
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
