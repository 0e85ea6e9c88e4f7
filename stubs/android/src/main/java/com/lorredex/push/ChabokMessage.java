// Stand-in for the Chabok push SDK's message base class (not on Maven Central).
package com.lorredex.push;

public abstract class ChabokMessage {
    private String id;
    private String channel;

    public String getId() { return id; }

    public void setId(String id) { this.id = id; }

    public String getChannel() { return channel; }

    public void setChannel(String channel) { this.channel = channel; }

    /** The broadcast action the message is sent with. */
    public String getIntentType() { return "com.lorredex.push.client.MSGRECVD"; }
}
