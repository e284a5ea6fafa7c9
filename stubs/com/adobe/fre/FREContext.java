// Stand-in for the Adobe AIR runtime's Java API (com.adobe.fre), which no registry serves.
// The runtime's side: setActivity() gives the context the app's Activity, and every status
// event dispatched to ActionScript is kept, in order, as {code, level} in getStatusEvents().
package com.adobe.fre;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class FREContext {
    private Activity activity;
    private final List<String[]> statusEvents = new ArrayList<String[]>();

    public abstract Map<String, FREFunction> getFunctions();

    public abstract void dispose();

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Only recorded here; AIR delivers it to ActionScript.
     */
    public void dispatchStatusEventAsync(String code, String level) {
        statusEvents.add(new String[] {code, level});
    }

    public List<String[]> getStatusEvents() {
        return statusEvents;
    }
}
