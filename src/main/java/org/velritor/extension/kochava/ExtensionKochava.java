package org.velritor.extension.kochava;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.kochava.android.tracker.EventParameters;
import com.kochava.android.tracker.EventType;
import com.kochava.android.tracker.Feature;

import java.util.HashMap;
import java.util.Map;

import org.velritor.extension.Extension;
import org.json.JSONException;
import org.json.JSONObject;

public class ExtensionKochava extends Extension 
{	
	/**
	 * Stays null until onCreate runs; linkIdentity does nothing while it is null.
	 */
	private static Feature _kTracker = null;

    static void trace(String message) 
    { 
        Log.i("trace", "ExtensionKochava" + " : " + message); 
    }

    /**
     * Sends the id under the key "userID". A call made before onCreate is dropped.
     */
    static void linkIdentity(String id) 
    { 
        if(_kTracker != null)
        {
            Map<String, String> data = new HashMap<String, String>();
            data.put("userID", id);
    	    _kTracker.linkIdentity(data);
        }
    }

    /**
     * Builds one standard tracker event from a JSON object whose keys are all optional. A missing
     * key leaves its parameter unset. Invalid JSON, or a value getDouble cannot convert, throws
     * JSONException. The exception is swallowed, so nothing is sent for that call.
     */
    static void sendEvent(int eventID, String jsonString)
    {
    	try
		{
            JSONObject iapObject = new JSONObject(jsonString);

            // An unknown eventID is still sent, with the type Undefined.
            EventParameters eventParameters = new EventParameters(eventIdToType(eventID));

            // The key suffix gives the type it is read as: keys ending in String are read with
            // getString, keys ending in Number with getDouble.
            if(iapObject.has("checkoutAsGuestString"))
            	eventParameters.checkoutAsGuest(iapObject.getString("checkoutAsGuestString"));

            if(iapObject.has("contentIdString"))
            	eventParameters.contentId(iapObject.getString("contentIdString"));

            if(iapObject.has("contentTypeString"))
            	eventParameters.contentType(iapObject.getString("contentTypeString"));

            if(iapObject.has("currencyString"))
            	eventParameters.currency(iapObject.getString("currencyString"));

            if(iapObject.has("dateString"))
            	eventParameters.dateString(iapObject.getString("dateString"));

            if(iapObject.has("descriptionString"))
            	eventParameters.description(iapObject.getString("descriptionString"));

            if(iapObject.has("destinationString"))
            	eventParameters.destination(iapObject.getString("destinationString"));

            if(iapObject.has("durationTimeIntervalNumber"))
            	eventParameters.duration((float)iapObject.getDouble("durationTimeIntervalNumber"));

            if(iapObject.has("endDateString"))
            	eventParameters.endDateString(iapObject.getString("endDateString"));

            if(iapObject.has("itemAddedFromString"))
            	eventParameters.itemAddedFrom(iapObject.getString("itemAddedFromString"));

            if(iapObject.has("levelString"))
            	eventParameters.level(iapObject.getString("levelString"));

            if(iapObject.has("maxRatingValueDoubleNumber"))
            	eventParameters.maxRatingValue((float)iapObject.getDouble("maxRatingValueDoubleNumber"));

            if(iapObject.has("nameString"))
            	eventParameters.name(iapObject.getString("nameString"));

            if(iapObject.has("orderIdString"))
            	eventParameters.orderId(iapObject.getString("orderIdString"));

            if(iapObject.has("orderIdString"))
            	eventParameters.orderId(iapObject.getString("orderIdString"));

            if(iapObject.has("originString"))
            	eventParameters.origin(iapObject.getString("originString"));

            // Values arrive as doubles and are narrowed to float. A price of 1234567.89 is sent as
            // 1234567.875.
            if(iapObject.has("priceDoubleNumber"))
            	eventParameters.price((float)iapObject.getDouble("priceDoubleNumber"));

            if(iapObject.has("quantityDoubleNumber"))
            	eventParameters.quantity((float)iapObject.getDouble("quantityDoubleNumber"));

            if(iapObject.has("ratingValueDoubleNumber"))
            	eventParameters.ratingValue((float)iapObject.getDouble("ratingValueDoubleNumber"));

            if(iapObject.has("receiptIdString"))
            	eventParameters.receiptId(iapObject.getString("receiptIdString"));

            if(iapObject.has("referralFromString"))
            	eventParameters.referralFrom(iapObject.getString("referralFromString"));

            if(iapObject.has("registrationMethodString"))
            	eventParameters.registrationMethod(iapObject.getString("registrationMethodString"));

            if(iapObject.has("resultsString"))
            	eventParameters.results(iapObject.getString("resultsString"));

            if(iapObject.has("scoreString"))
            	eventParameters.score(iapObject.getString("scoreString"));

            if(iapObject.has("searchTermString"))
            	eventParameters.searchTerm(iapObject.getString("searchTermString"));

            if(iapObject.has("searchTermString"))
            	eventParameters.searchTerm(iapObject.getString("searchTermString"));

            if(iapObject.has("searchTermString"))
            	eventParameters.searchTerm(iapObject.getString("searchTermString"));

            if(iapObject.has("spatialXDoubleNumber"))
            	eventParameters.spatialX((float)iapObject.getDouble("spatialXDoubleNumber"));

            if(iapObject.has("spatialYDoubleNumber"))
            	eventParameters.spatialY((float)iapObject.getDouble("spatialYDoubleNumber"));

            if(iapObject.has("spatialZDoubleNumber"))
            	eventParameters.spatialZ((float)iapObject.getDouble("spatialZDoubleNumber"));

            if(iapObject.has("startDateString"))
            	eventParameters.startDateString(iapObject.getString("startDateString"));

            if(iapObject.has("successString"))
            	eventParameters.success(iapObject.getString("successString"));

            if(iapObject.has("userIdString"))
            	eventParameters.userId(iapObject.getString("userIdString"));

            if(iapObject.has("userNameString"))
            	eventParameters.userName(iapObject.getString("userNameString"));

            if(iapObject.has("validatedString"))
            	eventParameters.validated(iapObject.getString("validatedString"));

            // Reached only if every key present was read without error.
            _kTracker.eventStandard(eventParameters);
		}
		catch(JSONException e)
		{ 
		}
    }

	/**
	 * Called from Android when the main activity is created; sets up the Kochava tracker.
	 *
	 * @param savedInstanceState A mapping from String keys to various Parcelable values.
	 */
	@Override public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		trace("onCreate");

	    // new Handler() binds to the looper of the thread that creates it, here the thread running
	    // onCreate. It ignores every message it receives.
	    Handler handler = new Handler() {
	        public void handleMessage(Message msg) {
	            // Attribution results are ignored
	        }
	    };

	    // Set before the tracker below is created with request_attribution.
	    Feature.setAttributionHandler(handler);

		HashMap<String, Object> datamap = new HashMap<String, Object>();
		datamap.put(Feature.INPUTITEMS.KOCHAVA_APP_ID, "YOUR_KOCHAVA_APP_ID");
		datamap.put("request_attribution", true);
		// Assigned last, so _kTracker stays null if building the map or the tracker throws.
		_kTracker = new Feature(Extension.mainContext, datamap);
	}

	/**
	 * Notification that the main activity is resuming.
	 */
	@Override public void onResume()
	{
	}

	/**
	 * Notification that the main activity is starting.
	 */
	@Override public void onStart()
	{
		Log.i("ExtensionKochava", "onStart");
	}

	/**
	 * Notification that the main activity is stopping.
	 */
	@Override public void onStop()
	{
	}

	/**
	 * Notification that the main activity is pausing.
	 */
	@Override public void onPause()
	{
	}

	/**
	 * Notification that the main activity is restarting.
	 */
	@Override public void onRestart()
	{
	}

	/**
	 * Notification that the main activity is about to be destroyed.
	 */
	@Override public void onDestroy()
	{
	}

	/**
	 * Notification that an Intent is being delivered; the main activity's intent is updated with it.
	 *
	 * @param newIntent
	 */
	@Override public void onNewIntent(Intent newIntent)
	{
		// Replaces the activity's intent, so later getIntent calls return this one instead of the
		// launch intent.
		Extension.mainActivity.setIntent(newIntent);
	}

	/**
	 * Notification that an Activity is returning the result of the dispatch.
	 *
	 * @param requestCode    The integer request code originally supplied to startActivityForResult(),
	 *                       allowing you to identify who this result came from.
	 * @param resultCode     The integer result code returned by the child activity through its setResult().
	 * @param data           An Intent, which can return result data to the caller (various data can be attached to Intent "extras").
	 *
	 * @return				 always true
	 */
	@Override public boolean onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Returns true for every result, whatever the request code, without reading it.
		return true;
	}

    /**
     * Maps the IDs 100 to 110 from Haxe to event types, for example 105 to Purchase. Any other
     * value, including 0 or a negative number, becomes Undefined rather than failing.
     */
    private static EventType eventIdToType(int eventID)
    {
    	// Maps the event IDs sent from Haxe to Kochava event types

        switch(eventID)
        {
        	case 100:
                return EventType.AddToCart;
        	case 101:
                return EventType.AddToWishList;
        	case 102:
                return EventType.Achievement;
        	case 103:
                return EventType.CheckoutStart;
        	case 104:
                return EventType.LevelComplete;
        	case 105:
                return EventType.Purchase;
        	case 106:
                return EventType.Rating;
        	case 107:
                return EventType.RegistrationComplete;
        	case 108:
                return EventType.Search;
        	case 109:
                return EventType.TutorialComplete;
        	case 110:
                return EventType.View;
            default:
                return EventType.Undefined;
        }
    }
}
