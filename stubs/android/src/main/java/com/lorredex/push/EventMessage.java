// Stand-in for the Chabok push SDK's event message (not on Maven Central).
package com.lorredex.push;

public class EventMessage extends ChabokMessage {
    private final String eventName;
    private final String data;

    public EventMessage(String eventName, String id, String data) {
        setId(id);
        this.eventName = eventName;
        this.data = data;
    }

    public String getEventName() { return eventName; }

    public String getData() { return data; }
}
