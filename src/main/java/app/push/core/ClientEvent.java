/*
 * Status values that event-bus listeners such as IncrementAttributesListener receive and compare
 * against; EventStatusPair pairs one of them with a JSON payload.
 */
package app.push.core;

public enum ClientEvent {

    UpdatingInstallation,
    GotDeepLink,
    NotConnectedToPushTrackEvent,
    PublishDelivered,
    DismissedNotification,
    ClickedNotification,
    InstallationSuccessfullySent,
    NeedToSendWithFallbackRequest,
    FailInstallationReq,
    FailEventFallbackReq,
    ShownNotification,
    PublishInBackground,
    SOCKET_TIMEOUT,
    CONNECTION_REFUSED,
    CONNECTION_ERROR
}
