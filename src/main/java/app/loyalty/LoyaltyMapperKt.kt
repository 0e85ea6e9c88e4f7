/*
 * Maps the purchased-item DTO to its model, wrapping a present expiration date in TimeEpoch and
 * passing null through.
 */
@file:JvmName("LoyaltyMapperKt")

package app.loyalty

import taxi.tap30.api.LoyaltyPurchasedItemDto
import taxi.tap30.passenger.domain.entity.TimeEpoch

import app.loyalty.model.LoyaltyPurchasedItem

fun mapToLoyaltyPurchasedItem(dto: LoyaltyPurchasedItemDto): LoyaltyPurchasedItem =
    LoyaltyPurchasedItem(dto.item, dto.purchaseDate, dto.expirationDate?.let { TimeEpoch(it) })
