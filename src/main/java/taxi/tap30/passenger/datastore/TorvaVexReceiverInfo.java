/*
 * Stateless serializable TorvaVexRequestOption reached only through INSTANCE, because its
 * constructor is private.
 */
package taxi.tap30.passenger.datastore;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public final class TorvaVexReceiverInfo extends TorvaVexRequestOption implements Serializable {
    public static final TorvaVexReceiverInfo INSTANCE = new TorvaVexReceiverInfo();

    private TorvaVexReceiverInfo() {
        super(null);
    }
}
