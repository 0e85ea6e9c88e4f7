/*
 * Payment methods the API serializes: cash or credit.
 */
package taxi.tap30.api

enum class PaymentMethodDto { CASH, CREDIT }
