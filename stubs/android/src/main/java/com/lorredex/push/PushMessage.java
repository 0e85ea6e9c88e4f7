// Stand-in for the Chabok push SDK's push message (not on Maven Central): the JSON the broker or FCM carries.
package com.lorredex.push;

import org.json.JSONException;
import org.json.JSONObject;

public class PushMessage extends ChabokMessage {
    private String body;
    private JSONObject data;
    private String user;
    private long createdAt;
    private long expireAt;
    private boolean notify = true;
    private boolean inApp;

    public static PushMessage fromJson(String json, String channel) throws JSONException {
        JSONObject o = new JSONObject(json);
        PushMessage m = new PushMessage();
        m.setId(o.optString("id", null));
        m.setChannel(channel);
        m.body = o.optString("body", "");
        Object data = o.opt("data");
        m.data = data instanceof JSONObject ? (JSONObject) data : data instanceof String ? new JSONObject((String) data) : null;
        m.user = o.optString("user", null);
        m.createdAt = o.optLong("createdAt", System.currentTimeMillis());
        m.expireAt = o.optLong("expireAt", 0);
        m.notify = o.optBoolean("notify", true);
        m.inApp = o.optBoolean("inApp", false);
        return m;
    }

    public String toJson() {
        try {
            return new JSONObject().put("id", getId()).put("body", body).put("data", data).put("user", user)
                    .put("createdAt", createdAt).put("expireAt", expireAt).put("notify", notify).put("inApp", inApp).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getBody() { return body; }

    public void setBody(String body) { this.body = body; }

    public JSONObject getData() { return data; }

    public void setData(JSONObject data) { this.data = data; }

    public String getUser() { return user; }

    public void setUser(String user) { this.user = user; }

    public long getCreatedAt() { return createdAt; }

    public void setCreatedAt(long createdAt) { this.createdAt = createdAt; }

    public long getExpireAt() { return expireAt; }

    public boolean isNotify() { return notify; }

    public boolean isInApp() { return inApp; }
}
