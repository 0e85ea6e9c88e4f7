package taxi.tap30.passenger.feature.promotion.reward.redeem

/** Server error codes of a rejected voucher, matched by name; a code not listed is no input error. */
enum class VoucherErrorCode { INVALID_VOUCHER, EXPIRED_VOUCHER, USED_VOUCHER }
