/*
 * Drives each extension function through AirApp and checks the Android views it builds on the
 * activity and the status events it dispatches, read as "code level" strings. Ad answers wait on
 * the main looper, so tests call app.idle() before expecting a received event or a showable ad.
 * Errors from a function surface as a status event whose code begins with the exception's class
 * name and whose level is error.
 */
package com.talneren.admob;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Point;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AdMobExtensionTest {
    /**
     * The first test checks that the context keeps these ids exactly as passed to createAd.
     */
    private static final String[] DEVICES = {"DEVICE-1", "DEVICE-2"};

    private AirApp app;

    @Before
    public void setUp() throws Exception {
        app = new AirApp();
    }

    /**
     * Creates, requests with no targeting and shows the named ad with padding 0,2,0,4, centred at
     * the bottom. It idles after the request and after the show, then fetches the view from the
     * context.
     */
    private SBAdView shownBanner(String name, String type) {
        app.call("createAd", name, "ca-app-pub-1/2", type, DEVICES);
        app.request(name);
        app.idle();
        app.call("showAd", name, 0, 2, 0, 4, "CENTER", "BOTTOM");
        app.idle();
        // The cast is needed because getAdView belongs to AdMobExtensionContext, not FREContext.
        return ((AdMobExtensionContext) app.context).getAdView(name);
    }

    /**
     * Throws a NullPointerException when the function returns null, as it does for unknown or
     * destroyed ads.
     */
    private int size(String function, String name) throws Exception {
        return app.call(function, name).getAsInt();
    }

    @Test
    public void createAdReturnsTheNameAndHandsTheTestDevicesToTheContext() throws Exception {
        AdMobExtensionContext ctx = (AdMobExtensionContext) app.context;
        assertEquals("full", app.call("createAd", "full", "ca-app-pub-1/2", "INTERSTITIAL", DEVICES).getAsString());
        assertNotNull(ctx.getInterstitial("full"));
        assertArrayEquals(DEVICES, ctx.getTestDevices());
    }

    @Test
    public void createAdSizesTheBannerByTypeAndFallsBackToBanner() throws Exception {
        shownBanner("mrect", "IAB_MRECT");
        shownBanner("odd", "NO_SUCH_TYPE");
        // IAB_MRECT gives 300 by 250, and the unknown type name gets BANNER's 320 by 50.
        assertEquals(300, size("getAdWidth", "mrect"));
        assertEquals(250, size("getAdHeight", "mrect"));
        assertEquals(320, size("getAdWidth", "odd"));
        assertEquals(50, size("getAdHeight", "odd"));
    }

    @Test
    public void requestAdAnswersEachAdByName() {
        app.call("createAd", "banner", "ca-app-pub-1/2", "BANNER", DEVICES);
        app.call("createAd", "full", "ca-app-pub-1/3", "INTERSTITIAL", DEVICES);
        // An empty ad unit id makes the request fail, so noid gets FAILED_TO_RECIEVE_AD.
        app.call("createAd", "noid", "", "BANNER", DEVICES);
        app.request("banner");
        app.request("full");
        app.request("noid");
        // A name never created dispatches nothing, as the expected three-event list shows.
        app.request("nobody");
        app.idle();
        // Answers are posted to the main looper in request order and run in that order, so events
        // follow the requests.
        assertEquals(Arrays.asList("RECIEVED_AD banner", "RECIEVED_AD full", "FAILED_TO_RECIEVE_AD noid"), app.events());
    }

    @Test
    public void showAdPutsTheBannerOnTheStageAsAsked() {
        SBAdView banner = shownBanner("banner", "BANNER");
        ViewGroup stage = (ViewGroup) app.activity.findViewById(android.R.id.content);
        // The banner's grandparent is AIR's stage, the FrameLayout at child 0 of the content view.
        assertSame(stage.getChildAt(0), banner.getParent().getParent());
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, banner.getGravity());
        // The four ints become left, top, right and bottom padding in that order.
        assertEquals(Arrays.asList(0, 2, 0, 4),
                Arrays.asList(banner.getPaddingLeft(), banner.getPaddingTop(), banner.getPaddingRight(), banner.getPaddingBottom()));
        assertEquals(Arrays.asList("RECIEVED_AD banner", "PRE_DRAW banner"), app.events());

        // Showing an already shown banner dispatches an IllegalStateException with level error as
        // the third event.
        app.call("showAd", "banner", 0, 0, 0, 0, "LEFT", "TOP");
        assertTrue(app.events().get(2).startsWith("java.lang.IllegalStateException"));
        assertTrue(app.events().get(2).endsWith(" error"));
    }

    @Test
    public void positionAdMovesTheBanner() {
        SBAdView banner = shownBanner("banner", "BANNER");
        app.call("positionAd", "banner", 5, 6, 7, 8, "RIGHT", "TOP");
        assertEquals(Gravity.RIGHT | Gravity.TOP, banner.getGravity());
        assertEquals(Arrays.asList(5, 6, 7, 8),
                Arrays.asList(banner.getPaddingLeft(), banner.getPaddingTop(), banner.getPaddingRight(), banner.getPaddingBottom()));
    }

    @Test
    public void hideAdAndRevealAdToggleTheBanner() {
        SBAdView banner = shownBanner("banner", "BANNER");
        app.call("hideAd", "banner");
        assertEquals(View.INVISIBLE, banner.getVisibility());
        app.call("revealAd", "banner");
        assertEquals(View.VISIBLE, banner.getVisibility());

        // hideAd and revealAd on an interstitial dispatch no event, so the list still holds only
        // the banner's two.
        app.call("createAd", "full", "ca-app-pub-1/3", "INTERSTITIAL", DEVICES);
        app.call("hideAd", "full");
        app.call("revealAd", "full");
        assertEquals(Arrays.asList("RECIEVED_AD banner", "PRE_DRAW banner"), app.events());
    }

    @Test
    public void destroyAdForgetsTheBannerAndTheInterstitial() {
        SBAdView banner = shownBanner("banner", "BANNER");
        app.call("destroyAd", "banner");
        assertEquals(View.GONE, banner.getVisibility());
        // After destroyAd a name measures as null, as an unknown one does.
        assertNull(app.call("getAdWidth", "banner"));

        app.call("createAd", "full", "ca-app-pub-1/3", "INTERSTITIAL", DEVICES);
        app.call("destroyAd", "full");
        assertNull(app.call("getAdWidth", "full"));
    }

    @Test
    public void showInterstitialPresentsAReceivedAdUntilItIsClosed() {
        app.call("createAd", "full", "ca-app-pub-1/3", "INTERSTITIAL", DEVICES);
        app.request("full");
        app.call("showInterstitial", "full");
        // No dialog yet: the answer is still queued, so the ad is not received and show returns
        // early.
        assertNull(ShadowDialog.getLatestDialog());

        app.idle();
        app.call("showInterstitial", "full");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        app.idle();
        assertEquals(Arrays.asList("RECIEVED_AD full", "PRESENT_SCREEN full", "DID_DISMISS_SCREEN full"), app.events());
    }

    @Test
    public void aClickOnTheBannerLeavesTheApplication() {
        // The click reports leaving only because shownBanner let the ad be received; it is the
        // third event, after RECIEVED_AD and PRE_DRAW.
        shownBanner("banner", "BANNER").getChildAt(0).performClick();
        assertEquals("LEAVE_APPLICATION banner", app.events().get(2));
    }

    @Test
    public void anInterstitialMeasuresAsTheDisplayAndAnUnknownAdAsNull() throws Exception {
        app.call("createAd", "full", "ca-app-pub-1/3", "INTERSTITIAL", DEVICES);
        Point display = new Point();
        app.activity.getWindowManager().getDefaultDisplay().getSize(display);
        // An interstitial measures as the display's full size in pixels.
        assertEquals(display.x, size("getAdWidth", "full"));
        assertEquals(display.y, size("getAdHeight", "full"));
        assertNull(app.call("getAdHeight", "nobody"));
    }

    @Test
    public void aWrongArgumentTypeIsReportedAsAnError() {
        // An int where a name belongs yields null and one error event named by
        // FRETypeMismatchException.
        assertNull(app.call("hideAd", 7));
        assertEquals(1, app.events().size());
        assertTrue(app.events().get(0).startsWith("com.adobe.fre.FRETypeMismatchException"));
        assertTrue(app.events().get(0).endsWith(" error"));
    }
}
