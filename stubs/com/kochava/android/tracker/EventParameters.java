// Stand-in for the Kochava attribution SDK (ad measurement): keeps the event type and each value set.
package com.kochava.android.tracker;

import java.util.LinkedHashMap;
import java.util.Map;

public class EventParameters
{
    final EventType type;
    final Map<String, Object> values = new LinkedHashMap<String, Object>();

    public EventParameters(EventType type)
    {
        this.type = type;
    }

    public void checkoutAsGuest(String value) { values.put("checkoutAsGuest", value); }
    public void contentId(String value) { values.put("contentId", value); }
    public void contentType(String value) { values.put("contentType", value); }
    public void currency(String value) { values.put("currency", value); }
    public void dateString(String value) { values.put("dateString", value); }
    public void description(String value) { values.put("description", value); }
    public void destination(String value) { values.put("destination", value); }
    public void duration(float value) { values.put("duration", value); }
    public void endDateString(String value) { values.put("endDateString", value); }
    public void itemAddedFrom(String value) { values.put("itemAddedFrom", value); }
    public void level(String value) { values.put("level", value); }
    public void maxRatingValue(float value) { values.put("maxRatingValue", value); }
    public void name(String value) { values.put("name", value); }
    public void orderId(String value) { values.put("orderId", value); }
    public void origin(String value) { values.put("origin", value); }
    public void price(float value) { values.put("price", value); }
    public void quantity(float value) { values.put("quantity", value); }
    public void ratingValue(float value) { values.put("ratingValue", value); }
    public void receiptId(String value) { values.put("receiptId", value); }
    public void referralFrom(String value) { values.put("referralFrom", value); }
    public void registrationMethod(String value) { values.put("registrationMethod", value); }
    public void results(String value) { values.put("results", value); }
    public void score(String value) { values.put("score", value); }
    public void searchTerm(String value) { values.put("searchTerm", value); }
    public void spatialX(float value) { values.put("spatialX", value); }
    public void spatialY(float value) { values.put("spatialY", value); }
    public void spatialZ(float value) { values.put("spatialZ", value); }
    public void startDateString(String value) { values.put("startDateString", value); }
    public void success(String value) { values.put("success", value); }
    public void userId(String value) { values.put("userId", value); }
    public void userName(String value) { values.put("userName", value); }
    public void validated(String value) { values.put("validated", value); }
}
