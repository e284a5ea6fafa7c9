/*
 * Walks one banner and then one interstitial through the extension's functions, printing each call
 * with its arguments and result, followed by any status events it produced. Ad answers are queued
 * on the main looper, so waitForRuntime runs that looper and prints what arrived before the next
 * step. The interstitial's dialog is dismissed by hand to play the user closing it, and the
 * context is disposed before the extension.
 */
package com.talneren.admob;

import com.adobe.fre.FREObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

/**
 * The start: an AIR app using the extension, with the runtime's part played by AirApp.
 * Run it with: mvn -q test -Dtest=AdMobExample
 */
@RunWith(RobolectricTestRunner.class)
public class AdMobExample {
    private AirApp app;
    private int eventsPrinted;

    @Test
    public void run() throws Exception {
        app = new AirApp();

        String banner = call("createAd", "banner", "ca-app-pub-0000000000000000/1111111111", "BANNER",
                new String[] {"TEST-DEVICE-1", "TEST-DEVICE-2"}).getAsString();
        call("requestAd", banner, 1, "FEMALE", 4, 15, 1990, true, 52.37, 4.89, 25.0,
                "FFFFFF", "NOTSET", "NOTSET", "0000FF", "000000", "NOTSET");
        waitForRuntime();
        call("showAd", banner, 0, 0, 0, 10, "CENTER", "BOTTOM");
        waitForRuntime();
        call("getAdWidth", banner);
        call("getAdHeight", banner);
        call("positionAd", banner, 10, 10, 0, 0, "RIGHT", "TOP");
        call("hideAd", banner);
        call("revealAd", banner);
        call("destroyAd", banner);

        String interstitial = call("createAd", "interstitial", "ca-app-pub-0000000000000000/2222222222", "INTERSTITIAL",
                new String[] {"TEST-DEVICE-1", "TEST-DEVICE-2"}).getAsString();
        call("requestAd", interstitial, -1, "NOTSET", -1, -1, -1, false, 0.0, 0.0, 0.0,
                "NOTSET", "NOTSET", "NOTSET", "NOTSET", "NOTSET", "NOTSET");
        waitForRuntime();
        // A dialog opens only if the answer was received, which the preceding waitForRuntime lets
        // happen.
        call("showInterstitial", interstitial);
        ShadowDialog.getLatestDialog().dismiss();
        System.out.println("the user closes the interstitial");
        // Lets any event the dismissal produced arrive and be printed before the sizes are read.
        waitForRuntime();
        call("getAdWidth", interstitial);
        call("getAdHeight", interstitial);

        app.context.dispose();
        app.extension.dispose();
        System.out.println("disposed");
    }

    /**
     * getAd* results hold ints, so they are read with getAsInt. Every other non-null result is
     * read as a String, which throws if the value is not one.
     */
    private FREObject call(String function, Object... args) throws Exception {
        FREObject result = app.call(function, args);
        String shown = result == null ? "null" : function.startsWith("getAd") ? "" + result.getAsInt() : result.getAsString();
        System.out.println(function + Arrays.deepToString(args) + " -> " + shown);
        printEvents();
        return result;
    }

    private void waitForRuntime() {
        app.idle();
        printEvents();
    }

    private void printEvents() {
        List<String[]> events = app.context.getStatusEvents();
        // eventsPrinted survives between calls, so each event is printed once, resuming where the
        // last print stopped.
        for (; eventsPrinted < events.size(); eventsPrinted++) {
            System.out.println("  status event: code=" + events.get(eventsPrinted)[0] + " level=" + events.get(eventsPrinted)[1]);
        }
    }
}
