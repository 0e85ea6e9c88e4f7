/*
 * The two startup steps a NextStepProvider can return: SPLASH or AUTH.
 */
package app.startup;

public enum StartupStep {
    SPLASH,
    AUTH;

}
