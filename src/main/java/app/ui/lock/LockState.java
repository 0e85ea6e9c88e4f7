/*
 * Three lock states, numbered 1, 2 and 3 by this package's switch tables.
 */
package app.ui.lock;

public enum LockState {


    Locked,Unlocked,NotChanged
}
