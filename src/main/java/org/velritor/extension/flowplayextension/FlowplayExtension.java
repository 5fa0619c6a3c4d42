package org.velritor.extension.flowplayextension;

import com.trialpay.android.Trialpay;

public class FlowplayExtension
{
    /**
     * Called from Haxe with the id of the instance that receives the events; sets both listeners on
     * Trialpay.
     */
    public static void init(int dispatcherID)
    {
        Trialpay.setEventListener(new TrialpayEventListener(dispatcherID));
        Trialpay.setRewardsListener(new TrialpayRewardsListener(dispatcherID));
    }
}
