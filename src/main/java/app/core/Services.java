/*
 * Static holder for the SdkComponent that NamedWorker uses for error reports; it is null until
 * set.
 */
package app.core;

import app.sdk.di.SdkComponent;

public final class Services {
    public static SdkComponent logger;
    public static final Services INSTANCE = new Services();

}
