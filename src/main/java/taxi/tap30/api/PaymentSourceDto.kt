/*
 * Where a payment comes from: app, back office or corporate.
 */
package taxi.tap30.api

enum class PaymentSourceDto { APP, BACK_OFFICE, CORPORATE }
