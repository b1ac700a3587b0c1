// Stands in for Play Billing's Purchase: made from the purchase's JSON, which the code reads as c.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Purchase {
    public final JSONObject c;

    public Purchase(String json) throws JSONException {
        c = new JSONObject(json);
    }

    // The purchased product ids: "productIds" when the JSON lists several, else its "productId".
    public List<String> a() {
        ArrayList<String> ids = new ArrayList<>();
        JSONArray several = c.optJSONArray("productIds");
        if (several != null) {
            for (int i = 0; i < several.length(); i++) {
                ids.add(several.optString(i));
            }
        } else if (c.has("productId")) {
            ids.add(c.optString("productId"));
        }
        return ids;
    }
}
