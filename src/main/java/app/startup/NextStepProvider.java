/*
 * Single-method interface answering which StartupStep should come next.
 */
package app.startup;

public interface NextStepProvider {

    StartupStep getNextStep();
}
