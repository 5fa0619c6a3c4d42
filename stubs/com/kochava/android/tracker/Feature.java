// Stand-in for the Kochava attribution SDK's tracker (ad measurement): nothing is sent anywhere; it
// logs (tag "Kochava") what it is started with and what it would send.
package com.kochava.android.tracker;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class Feature
{
    public static class INPUTITEMS
    {
        public static final String KOCHAVA_APP_ID = "kochava_app_id";
    }

    private static Handler attributionHandler;

    public static void setAttributionHandler(Handler handler)
    {
        attributionHandler = handler;
    }

    public Feature(Context context, HashMap<String, Object> datamap)
    {
        Log.i("Kochava", "started with " + datamap + ", attribution handler set: " + (attributionHandler != null));
    }

    public void linkIdentity(Map<String, String> identity)
    {
        Log.i("Kochava", "linkIdentity " + identity);
    }

    public void eventStandard(EventParameters parameters)
    {
        Log.i("Kochava", "eventStandard " + parameters.type + " " + parameters.values);
    }
}
