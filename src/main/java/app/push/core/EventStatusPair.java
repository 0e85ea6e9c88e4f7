/*
 * Pairs a JSON payload with the ClientEvent status it belongs to, kept in two public fields.
 */
package app.push.core;

import org.json.JSONObject;

public final class EventStatusPair {
    public ClientEvent status;
    public JSONObject data;


    public EventStatusPair(JSONObject json, ClientEvent status) {
        data = json;
        this.status = status;
    }

}
