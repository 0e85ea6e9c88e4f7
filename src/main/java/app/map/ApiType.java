/*
 * Three values tagging a camera event; each camera listener list in BaseMap takes functions of
 * this type.
 */
package app.map;

import java.io.Serializable;

public enum ApiType implements Serializable {
    API_GESTURE,
    API,
    DEVELOPER
}
