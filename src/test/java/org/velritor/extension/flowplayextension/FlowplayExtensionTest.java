/*
 * Checks under Robolectric that FlowplayExtension.init connects both Trialpay listeners to the
 * given instance. Each test calls init, then plays the SDK by calling the listeners fetched back
 * from the Trialpay stub. It then reads the log, where the HaxeCallback stub writes each dispatch
 * with its instance id.
 */
package org.velritor.extension.flowplayextension;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.trialpay.android.Trialpay;
import com.trialpay.android.TrialpayEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FlowplayExtensionTest
{
    /**
     * Keeps only the message text of entries logged under the tag, in logging order, so whole
     * lists can be compared.
     */
    private static List<String> log(String tag)
    {
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
            messages.add(item.msg);
        return messages;
    }

    @Test
    public void eachCallbackSendsItsEventToTheGivenInstance()
    {
        FlowplayExtension.init(42);
        Trialpay.getEventListener().onClosed(new TrialpayEvent());
        Trialpay.getEventListener().onUnavailable(new TrialpayEvent());
        // Currency and amount are passed in, yet the expected dispatch carries only the event
        // name.
        Trialpay.getRewardsListener().onReward("coins", 10);

        // Each dispatch starts with the id given to init and the event class, and Arrays.toString
        // of the one-element argument array adds the brackets.
        String sent = "instance 42 <- flowplayextension.FlowplayExtensionEvent ";
        assertEquals(List.of(
            sent + "[flowplayextension_event_offer_dismiss]",
            sent + "[flowplayextension_event_offer_no_content]",
            sent + "[flowplayextension_event_video_complete]"), log("HaxeCallback"));
    }

    @Test
    public void availableRewardsAreShownAndEveryFlowOpens()
    {
        FlowplayExtension.init(42);
        Trialpay.getRewardsListener().onRewardAvailable();

        // One entry is expected under the Trialpay tag, which is the tag the stub's showRewards
        // logs under.
        assertEquals(1, log("Trialpay").size());
        // The stub event has no fields, so the answer of true cannot depend on the event.
        assertTrue(Trialpay.getEventListener().shouldOpen(new TrialpayEvent()));
    }
}
