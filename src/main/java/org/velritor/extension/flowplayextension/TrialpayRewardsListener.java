/*
 * Handles Trialpay reward callbacks: when a reward becomes available it asks Trialpay to show
 * rewards, and each granted reward is reported to the Haxe instance whose dispatcher ID was passed
 * to the constructor.
 */
package org.velritor.extension.flowplayextension;

import android.util.Log;

import com.trialpay.android.Trialpay;

import org.velritor.extension.extensionkit.HaxeCallback;

public class TrialpayRewardsListener implements Trialpay.RewardsListener
{
    //--------------------------------------------------------------------------
    //
    //  TrialpayRewardsListener
    //
    //  this is a trialpay rewards handler which shows available rewards
    //  and dispatches reward events back to the haxe layer
    //
    //--------------------------------------------------------------------------
    
    public int get_dispatcherID() { return _dispatcherID; }
    
    public TrialpayRewardsListener(int dispatcherID)
    {
        super();
        
        _dispatcherID = dispatcherID;
    }
    
    private int _dispatcherID;
    
    static void trace(String message) 
    { 
        Log.i("trace", "TrialpayRewardsListener" + " : " + message); 
    }
        
    /**
     * Shows rewards at once, with no check of app state first.
     */
    public void onRewardAvailable() 
    { 
		Trialpay.showRewards();
    }

    /**
     * The currency ID and amount are not passed on; Haxe receives only the video-complete event
     * name.
     */
    public void onReward(String currencyId, int currencyAmount) 
    { 
		HaxeCallback.DispatchEventToHaxeInstance( 
			_dispatcherID,
			"flowplayextension.FlowplayExtensionEvent", 
			new Object[] { "flowplayextension_event_video_complete" } ); 
    } 
}
