/*
 * Attaches a banner view, looked up by id through the extension context, to the running activity's
 * view tree and makes it visible. The caller passes seven arguments in a fixed order: the ad id,
 * four padding values, and then the horizontal and vertical gravity names, which are matched
 * against the constants below. Each call wraps the banner in a new full-size LinearLayout under
 * the first child of the activity's content view. Exceptions of the listed kinds are reported
 * through the context's error method instead of being thrown, and null is always returned.
 */
package com.talneren.admob.functions;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.google.ads.AdView;
import com.talneren.admob.AdMobExtensionContext;

public class ShowAdFunction implements FREFunction {
   
   public static final String TAG = "AdMobExtension";
   /**
    * The names are compared with equals, so matching is case-sensitive, and CENTER serves both
    * axes.
    */
   public static final String LEFT = "LEFT";
   public static final String RIGHT = "RIGHT";
   public static final String CENTER = "CENTER";
   public static final String TOP = "TOP";
   public static final String BOTTOM = "BOTTOM";

   public FREObject call( FREContext context, FREObject[] args )  {
      Log.d( TAG, "ShowAdFunction.call()" );
      AdMobExtensionContext myContext = (AdMobExtensionContext) context;
      try {
         String adId = args[ 0 ].getAsString();
         int paddingLeft = args[ 1 ].getAsInt();
         int paddingTop = args[ 2 ].getAsInt();
         int paddingRight = args[ 3 ].getAsInt();
         int paddingBottom = args[ 4 ].getAsInt();
         String horizontalGravity = args[ 5 ].getAsString();
         String verticalGravity = args[ 6 ].getAsString();
         Log.d(TAG, "horizontalGravity: " + horizontalGravity);
         Log.d(TAG, "verticalGravity: " + verticalGravity);
         
         AdView adView = myContext.getAdView( adId );
         
         Activity activity = context.getActivity();
         // The ad container is attached to the first child of the content frame, and the cast
         // requires that child to be a ViewGroup.
         ViewGroup parentLayout = (ViewGroup) (((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));

         //Create and add the layout
         LinearLayout adLayout = new LinearLayout(activity);
         // A new container is created on every call, so repeated calls each add one more full-size
         // layout.
         parentLayout.addView(adLayout, new FrameLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
         LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
         
         if (horizontalGravity.equals(CENTER)) adView.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
         else if (horizontalGravity.equals(LEFT)) adView.setHorizontalGravity(Gravity.LEFT);
         else if (horizontalGravity.equals(RIGHT)) adView.setHorizontalGravity(Gravity.RIGHT);
         // These are separate ifs, but the names are distinct, so at most one matches. An
         // unrecognised value leaves the view's existing vertical gravity in place, as an
         // unmatched horizontal value does above.
         if (verticalGravity.equals(CENTER)) adView.setVerticalGravity(Gravity.CENTER_VERTICAL);
         if (verticalGravity.equals(BOTTOM)) adView.setVerticalGravity(Gravity.BOTTOM);
         if (verticalGravity.equals(TOP)) adView.setVerticalGravity(Gravity.TOP);
         
         // The padding values go straight to setPadding, which takes pixels.
         adView.setPadding( paddingLeft, paddingTop, paddingRight, paddingBottom );
         adView.setVisibility( View.VISIBLE );
         // If the banner still has a parent from an earlier call, addView throws
         // IllegalStateException, and the first catch reports it.
         adLayout.addView( adView, llp );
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
      Log.d( TAG, "end ShowAdFunction.call()" );
      return null;
   }
   
}
