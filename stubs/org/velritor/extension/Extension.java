// Stand-in for the Haxe app runtime's base class for extensions (the host): the host sets the main
// activity and context, and sends each extension the activity's lifecycle. Only what this project uses.
package org.velritor.extension;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class Extension
{
    public static Activity mainActivity;
    public static Context mainContext;

    public void onCreate(Bundle savedInstanceState)
    {
    }

    public void onResume()
    {
    }

    public void onStart()
    {
    }

    public void onStop()
    {
    }

    public void onPause()
    {
    }

    public void onRestart()
    {
    }

    public void onDestroy()
    {
    }

    public void onNewIntent(Intent newIntent)
    {
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data)
    {
        return true;
    }
}
