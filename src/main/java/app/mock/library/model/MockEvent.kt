/*
 * Two event kinds: the mock switch changing, and a request arriving.
 */
package app.mock.library.model

sealed class MockEvent {
    class EnabledChanged(val enabled: Boolean) : MockEvent()
    /**
     * Carries no data, so every instance says the same thing.
     */
    class RequestReceived : MockEvent()
}
