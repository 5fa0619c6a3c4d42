/*
 * Receives Trialpay offer-flow callbacks and reports two of them, offer closed and offer
 * unavailable, to Haxe as FlowplayExtensionEvent events. Each event goes to the Haxe instance
 * whose dispatcher ID was passed to the constructor. Opening is always allowed, and openFlow does
 * nothing.
 */
package org.velritor.extension.flowplayextension;

import android.util.Log;

import com.trialpay.android.Trialpay;
import com.trialpay.android.TrialpayEvent;

import org.velritor.extension.extensionkit.HaxeCallback;

public class TrialpayEventListener implements Trialpay.EventListener
{
    //--------------------------------------------------------------------------
    //
    //  TrialpayEventListener
    //
    //  this is a trialpay event handler which dispatches events back to the haxe layer
    //
    //--------------------------------------------------------------------------

    public int get_dispatcherID() { return _dispatcherID; }
    
    public TrialpayEventListener(int dispatcherID)
    {
        super();
        
        _dispatcherID = dispatcherID;
    }
    
    /**
     * Set once in the constructor; every dispatch from this listener targets this Haxe instance.
     */
    private int _dispatcherID;

    static void trace(String message) 
    { 
        Log.i("trace", "TrialpayEventListener" + " : " + message); 
    }
        
    /**
     * Returns true whatever the event holds, so every offer may open.
     */
    public boolean shouldOpen(TrialpayEvent evt)
    {
        return true;        
    }

    public void openFlow(TrialpayEvent evt, String url)
    {
    }
    
    public void onClosed(TrialpayEvent evt)
    {
	HaxeCallback.DispatchEventToHaxeInstance( 
		_dispatcherID,
		"flowplayextension.FlowplayExtensionEvent", 
		new Object[] { "flowplayextension_event_offer_dismiss" } ); 
    }
    
    /**
     * The event name is passed as the only argument, so Haxe cannot tell which offer had no
     * content.
     */
    public void onUnavailable(TrialpayEvent evt)
    {
		HaxeCallback.DispatchEventToHaxeInstance( 
			_dispatcherID,
			"flowplayextension.FlowplayExtensionEvent", 
			new Object[] { "flowplayextension_event_offer_no_content" } ); 
    }
}
