// Stand-in for the Chabok push SDK's date attribute type (not on Maven Central).
package com.lorredex.push;

import java.util.Date;

public class Datetime extends Date {
    public Datetime(long time) {
        super(time);
    }
}
