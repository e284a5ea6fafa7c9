package com.talneren.admob;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Plays the AIR app and the runtime under Robolectric: an Activity whose content view's first
 * child is AIR's stage (a FrameLayout), the extension loaded by its initializer's name, and
 * its functions called by name with ActionScript values.
 */
class AirApp {
    final Activity activity;
    final FREExtension extension;
    final FREContext context;
    final Map<String, FREFunction> functions;

    AirApp() throws ReflectiveOperationException {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // This FrameLayout becomes the content view's first child, which plays AIR's stage.
        activity.setContentView(new FrameLayout(activity));
        // Loaded by class name through reflection, as the runtime loads an extension's
        // initializer.
        extension = (FREExtension) Class.forName("com.talneren.admob.AdMobExtension").getDeclaredConstructor().newInstance();
        extension.initialize();
        context = extension.createContext("");
        // Set before any function is called, since the context hands this Activity to the
        // functions.
        context.setActivity(activity);
        functions = context.getFunctions();
    }

    /** Calls a function by name; each argument is a String, Integer, Double, Boolean or String[]. */
    FREObject call(String function, Object... args) {
        FREObject[] values = new FREObject[args.length];
        for (int i = 0; i < args.length; i++) {
            values[i] = value(args[i]);
        }
        // An unknown function name throws NullPointerException here.
        return functions.get(function).call(context, values);
    }

    /** requestAd with no targeting. */
    FREObject request(String adName) {
        return call("requestAd", adName, -1, "NOTSET", -1, -1, -1, false, 0.0, 0.0, 0.0,
                "NOTSET", "NOTSET", "NOTSET", "NOTSET", "NOTSET", "NOTSET");
    }

    /** The status events dispatched so far, each as "code level". */
    List<String> events() {
        List<String> events = new ArrayList<String>();
        for (String[] event : context.getStatusEvents()) {
            events.add(event[0] + " " + event[1]);
        }
        return events;
    }

    /** Lets the main looper run what is due, as it would while the app waits for the runtime. */
    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static FREObject value(Object arg) {
        if (arg instanceof String[]) {
            return FREArray.newArray((String[]) arg);
        } else if (arg instanceof Integer) {
            return FREObject.newObject((Integer) arg);
        } else if (arg instanceof Double) {
            return FREObject.newObject((Double) arg);
        } else if (arg instanceof Boolean) {
            return FREObject.newObject((Boolean) arg);
        }
        // Anything else, null included, is cast to String; any other type throws
        // ClassCastException.
        return FREObject.newObject((String) arg);
    }
}
