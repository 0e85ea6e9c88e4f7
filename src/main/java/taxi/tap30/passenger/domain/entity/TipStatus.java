/*
 * Three tip states; the enum is Serializable, and @Keep stops code shrinking from removing or
 * renaming it.
 */
package taxi.tap30.passenger.domain.entity;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public enum TipStatus implements Serializable {
    UNTIPPED,
    PENDING,
    PAID
}
