// Stand-in for the Google Maps SDK (play-services-maps needs Play Services to hand out a map): plain state, no drawing.
package com.google.android.gms.maps.model;

import java.util.List;

/** Common state of the shapes a map holds; remove() takes the shape off its map's list. */
abstract class MapShape {
    private static int nextId;
    private final String id = "s" + (nextId++);
    private final List<Object> owner;
    float zIndex;
    boolean visible = true;
    Object tag;

    MapShape(List<Object> owner) {
        this.owner = owner;
        owner.add(this);
    }

    public String getId() { return id; }
    public void remove() { owner.remove(this); }
    public float getZIndex() { return zIndex; }
    public void setZIndex(float zIndex) { this.zIndex = zIndex; }
    public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; }
    public Object getTag() { return tag; }
    public void setTag(Object tag) { this.tag = tag; }
}
