/*
 * Sets and reads a call center number as a plain string.
 */
package app.datastore.callcenter;

public interface CallCenterNumberStore {

    void setNumber(String number);

    String getNumber();

}
