package org.velritor.extension.kochava;

import android.app.Activity;
import android.content.Intent;

import com.trialpay.android.Trialpay;
import com.trialpay.android.TrialpayEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.velritor.extension.Extension;
import org.velritor.extension.flowplayextension.FlowplayExtension;

/**
 * The example: plays the host's part (the activity, the Haxe code and the TrialPay SDK's callbacks)
 * under Robolectric and prints the log. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample
{
    @Test
    public void run()
    {
        ShadowLog.stream = System.out;

        // The activity starts and hands its lifecycle to the extension.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Extension.mainActivity = activity;
        Extension.mainContext = activity;
        ExtensionKochava kochava = new ExtensionKochava();
        kochava.onCreate(null);
        kochava.onStart();

        // The Haxe code.
        ExtensionKochava.linkIdentity(System.getProperty("identity", "player-1"));
        ExtensionKochava.sendEvent(Integer.getInteger("eventID", 105),
            System.getProperty("json", "{\"priceDoubleNumber\": 4.99, \"nameString\": \"Gold pack\"}"));

        kochava.onNewIntent(new Intent("example.NEW_INTENT"));
        System.out.println("activity intent: " + activity.getIntent().getAction());
        System.out.println("onActivityResult: " + kochava.onActivityResult(1, Activity.RESULT_OK, null));

        // The Haxe code starts the flowplay extension, then the TrialPay SDK calls back.
        FlowplayExtension.init(Integer.getInteger("dispatcherID", 1));
        TrialpayEvent event = new TrialpayEvent();
        System.out.println("shouldOpen: " + Trialpay.getEventListener().shouldOpen(event));
        Trialpay.getEventListener().onClosed(event);
        Trialpay.getEventListener().onUnavailable(event);
        Trialpay.getRewardsListener().onRewardAvailable();
        Trialpay.getRewardsListener().onReward("coins", 10);
    }
}
