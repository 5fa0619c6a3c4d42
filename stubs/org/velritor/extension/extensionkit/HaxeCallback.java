// Stand-in for the bridge into the Haxe runtime (the host): logs what the Haxe instance would receive.
package org.velritor.extension.extensionkit;

import android.util.Log;

import java.util.Arrays;

public class HaxeCallback
{
    public static void DispatchEventToHaxeInstance(int instanceID, String eventClass, Object[] args)
    {
        Log.i("HaxeCallback", "instance " + instanceID + " <- " + eventClass + " " + Arrays.toString(args));
    }
}
