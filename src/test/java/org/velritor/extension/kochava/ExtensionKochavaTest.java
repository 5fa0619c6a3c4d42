/*
 * Checks ExtensionKochava under Robolectric by reading what the Kochava tracker stub logs. Each
 * test clears the static tracker and builds a fresh activity. It registers that activity as the
 * host's main activity and context before creating the extension, then calls onCreate,
 * linkIdentity or sendEvent as needed.
 */
package org.velritor.extension.kochava;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.velritor.extension.Extension;

@RunWith(RobolectricTestRunner.class)
public class ExtensionKochavaTest
{
    private Activity activity;
    private ExtensionKochava extension;

    @Before
    public void startActivity() throws Exception
    {
        // The tracker is static: each test starts from a host that has not called onCreate yet.
        Field tracker = ExtensionKochava.class.getDeclaredField("_kTracker");
        // getDeclaredField with setAccessible reaches the field whatever its access, and passing
        // null as the target works because the field is static.
        tracker.setAccessible(true);
        tracker.set(null, null);

        // setup() takes the activity through create, start and resume before the extension is
        // given it.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        Extension.mainActivity = activity;
        Extension.mainContext = activity;
        extension = new ExtensionKochava();
    }

    /**
     * The first message after onCreate is the start line, which is why later tests index from 1.
     */
    private static List<String> kochavaLog()
    {
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Kochava"))
            messages.add(item.msg);
        return messages;
    }

    @Test
    public void onCreateStartsTheTrackerThatLinksTheIdentity()
    {
        extension.onCreate(null);
        ExtensionKochava.linkIdentity("player-7");

        assertEquals(List.of(
            "started with {kochava_app_id=YOUR_KOCHAVA_APP_ID, request_attribution=true}, attribution handler set: true",
            "linkIdentity {userID=player-7}"), kochavaLog());
    }

    @Test
    public void linkIdentityBeforeOnCreateIsDropped()
    {
        ExtensionKochava.linkIdentity("player-7");

        // Without a tracker the call neither logs nor throws.
        assertEquals(List.of(), kochavaLog());
    }

    @Test
    public void purchaseSendsEachKeyUnderItsOwnParameter()
    {
        extension.onCreate(null);
        ExtensionKochava.sendEvent(105, "{\"priceDoubleNumber\": 1234567.89, \"nameString\": \"Gold\","
            + " \"descriptionString\": \"a pack\", \"destinationString\": \"shop\"}");

        // The stub keeps price as a float, which holds about seven significant digits, so
        // 1234567.89 prints as 1234567.9. The keys follow the order in which the extension sets
        // them, because the stub map keeps insertion order, and not the JSON order.
        assertEquals("eventStandard Purchase {description=a pack, destination=shop, name=Gold, price=1234567.9}",
            kochavaLog().get(1));
    }

    @Test
    public void idsMapToTheirTypesAndOthersToUndefined()
    {
        extension.onCreate(null);
        ExtensionKochava.sendEvent(100, "{}");
        ExtensionKochava.sendEvent(110, "{}");
        ExtensionKochava.sendEvent(111, "{}");

        // subList(1, 4) skips the start line. 111 has no type of its own and gets Undefined, and
        // "{}" sets no parameters.
        assertEquals(List.of("eventStandard AddToCart {}", "eventStandard View {}", "eventStandard Undefined {}"),
            kochavaLog().subList(1, 4));
    }

    @Test
    public void unreadableJsonSendsNothing()
    {
        extension.onCreate(null);
        ExtensionKochava.sendEvent(105, "not json");
        ExtensionKochava.sendEvent(105, "{\"nameString\": \"Gold\", \"priceDoubleNumber\": \"cheap\"}");

        // Only the start line is logged. A price that is not a number drops the whole event, even
        // though the name in that object is valid.
        assertEquals(1, kochavaLog().size());
    }

    @Test
    public void activityNotifications()
    {
        Intent intent = new Intent("test.NEW_INTENT");
        extension.onNewIntent(intent);
        // assertSame checks that the activity holds this very Intent object.
        assertSame(intent, activity.getIntent());

        // true is expected even for a cancelled result with no data.
        assertTrue(extension.onActivityResult(1, Activity.RESULT_CANCELED, null));

        extension.onStart();
        // The extension logs under its own tag, apart from the tracker's "Kochava" tag.
        assertEquals("onStart", ShadowLog.getLogsForTag("ExtensionKochava").get(0).msg);
    }
}
