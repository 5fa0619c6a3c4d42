// Stand-in for the TrialPay offers SDK (an ad service): it keeps the listeners that are set on it, so
// that whoever plays the SDK can call them back, and logs (tag "Trialpay") that the rewards are shown.
package com.trialpay.android;

import android.util.Log;

public class Trialpay
{
    public interface EventListener
    {
        boolean shouldOpen(TrialpayEvent evt);
        void openFlow(TrialpayEvent evt, String url);
        void onClosed(TrialpayEvent evt);
        void onUnavailable(TrialpayEvent evt);
    }

    public interface RewardsListener
    {
        void onRewardAvailable();
        void onReward(String currencyId, int currencyAmount);
    }

    private static EventListener eventListener;
    private static RewardsListener rewardsListener;

    public static void setEventListener(EventListener listener) { eventListener = listener; }
    public static EventListener getEventListener() { return eventListener; }
    public static void setRewardsListener(RewardsListener listener) { rewardsListener = listener; }
    public static RewardsListener getRewardsListener() { return rewardsListener; }

    public static void showRewards()
    {
        Log.i("Trialpay", "showRewards: the rewards are shown");
    }
}
