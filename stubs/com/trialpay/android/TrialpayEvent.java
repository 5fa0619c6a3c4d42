// Stand-in for the TrialPay offers SDK (an ad service): the event that it hands its listeners.
package com.trialpay.android;

public class TrialpayEvent
{
}
