package com.elmetia.p;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A notice: a is its id, h_2 its kind (0 weak, 1 medium, 3 interstitial). b() and fromJSON
 * round-trip, which is how the interstitial notices are saved and loaded.
 */
public class t implements v
{
    public String a;
    public int h_2;

    public JSONObject b() throws JSONException
    {
        return new JSONObject().put("id", this.a).put("kind", this.h_2);
    }

    public void fromJSON(JSONObject json, Object extra)
    {
        this.a = json.optString("id", null);
        this.h_2 = json.optInt("kind");
    }
}
