package app.safety.api;

import app.feature.safety.contacts.Contact;
import app.feature.safety.contacts.SafetyShareSetting;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import taxi.tap30.passenger.domain.entity.ActiveSafety;
import taxi.tap30.passenger.domain.entity.Coordinates;

/**
 * Works with domain types instead of the API's request and response wrappers. Each contact change
 * resolves to the resulting full SafetyShareSetting.
 */
public interface SafetyRepository {
    @Nullable
    Object addSafetyContact(@NotNull Contact contact, @NotNull Continuation<? super SafetyShareSetting> continuation);

    /**
     * The option is a plain string and is not checked here.
     */
    @Nullable
    Object changeSafetyContactOption(@NotNull String option, @NotNull Continuation<? super SafetyShareSetting> continuation);

    @Nullable
    Object deleteSafetyContact(@NotNull String contactId, @NotNull Continuation<? super SafetyShareSetting> continuation);

    @Nullable
    Object getSafetyShareSetting(@NotNull Continuation<? super SafetyShareSetting> continuation);

    @Nullable
    Object requestSafety(@NotNull Continuation<? super ActiveSafety> continuation);

    @Nullable
    Object sendUserLocation(@NotNull Coordinates coordinates, @NotNull Continuation<? super Unit> continuation);
}
