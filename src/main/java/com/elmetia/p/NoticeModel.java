package com.elmetia.p;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A notice: its id and its kind (0 weak, 1 medium, 3 interstitial). toJSON and fromJSON
 * round-trip, which is how the interstitial notices are saved and loaded.
 */
public class NoticeModel implements Notice
{
    public String id;
    public int kind;

    public JSONObject toJSON() throws JSONException
    {
        return new JSONObject().put("id", this.id).put("kind", this.kind);
    }

    public void fromJSON(JSONObject json, Object extra)
    {
        // A missing id gives null, and a missing kind gives 0, which reads as weak.
        this.id = json.optString("id", null);
        this.kind = json.optInt("kind");
    }
}
