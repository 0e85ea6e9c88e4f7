// Stand-in for the Chabok push SDK's delivery receipt (not on Maven Central).
package com.lorredex.push;

public class DeliveryMessage extends ChabokMessage {
    private final String body;

    public DeliveryMessage(String id, String body) {
        setId(id);
        this.body = body;
    }

    public String getBody() { return body; }
}
