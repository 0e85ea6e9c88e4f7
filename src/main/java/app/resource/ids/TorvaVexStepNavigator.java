/*
 * Contract for a step-based flow. It tracks the current NavigationStep and exposes the steps as a
 * Flow. Submit-button clicks and button data are relayed through LiveData, and the implementation
 * is told when a ride request starts or fails.
 */
package app.resource.ids;

import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

public interface TorvaVexStepNavigator {
    void clearSteps();

    void clickHandled();

    NavigationStep currentStep();

    /**
     * Returns the step that follows for the given TorvaVexServiceNto.
     */
    NavigationStep getNextStep(TorvaVexServiceNto torvaVexService);

    Flow<NavigationStep> getTorvaVexNavigationStepFlow();

    void rideRequestFailed();

    void rideRequested();

    void setCurrentStep(NavigationStep navigationStep);

    void submitButtonClicked();

    LiveData<Unit> submitButtonClickedEvents();

    LiveData<ButtonData> submitButtonUpdates();

    void updateSubmitButtonData(ButtonData buttonData);
}
