// Stand-in for the Kochava attribution SDK (ad measurement): the event types that this project sends.
package com.kochava.android.tracker;

public enum EventType
{
    AddToCart, AddToWishList, Achievement, CheckoutStart, LevelComplete, Purchase, Rating,
    RegistrationComplete, Search, TutorialComplete, View, Undefined
}
