/*
 * Registers Koin factories for the loyalty store classes, moves loyalty items between screens
 * inside a Bundle under a shared "item" key, and maps network season data into domain models.
 */
package app.loyalty

import android.os.Bundle
import org.koin.dsl.module
import taxi.tap30.passenger.LoyaltyPointNto
import taxi.tap30.passenger.LoyaltySeasonsNto
import taxi.tap30.passenger.SeasonNto
import taxi.tap30.passenger.datastore.LoyaltyItemDetail
import app.loyalty.model.Point
import app.loyalty.model.Season
import app.loyalty.model.SeasonId
import app.loyalty.model.LoyaltyPurchasedItem
import app.loyalty.store.GetLoyalty
import app.loyalty.store.LoyaltyStoreUpdater

/**
 * Each factory builds a new instance on every injection, with constructor arguments resolved from
 * the Koin graph by type.
 */
val loyaltyModule = module {

    factory {
        GetLoyalty(
        loyaltyRepository = get(),
        setLoyaltyData = get(),
        loyaltyBannerDataStore = get(),
        gson = get()
        )
    }

    factory {
        LoyaltyStoreUpdater(
        get()
        )
    }

}

/**
 * Reads the entry that toBundle writes; the cast fails if the entry is missing or holds another
 * type.
 */
fun Bundle.getLoyaltyItemDetail(): LoyaltyItemDetail {
    return getSerializable("item") as LoyaltyItemDetail
}

fun Bundle.getLoyaltyPurchasedItem(): LoyaltyPurchasedItem {
    return getSerializable("item") as LoyaltyPurchasedItem
}

/**
 * Both toBundle overloads use the same key, so a bundle carries one item.
 */
fun LoyaltyItemDetail.toBundle() = Bundle().apply {
    putSerializable("item", this@toBundle)
}

fun LoyaltyPurchasedItem.toBundle() = Bundle().apply {
    putSerializable("item", this@toBundle)
}

fun LoyaltyPointNto.toLoyaltyPoint(): Point {
    return Point(
        amount = amount,
        expirationDate = expirationDate
    )
}

/**
 * Wraps the raw id in SeasonId and converts the nested point.
 */
fun SeasonNto.toSeason(): Season {
    return Season(
        title = title,
        endDate = endDate,
        tier = tier,
        id = SeasonId(id),
        point = point.toLoyaltyPoint()
    )
}



/**
 * Keeps the source order; an empty seasons list gives an empty result.
 */
fun LoyaltySeasonsNto.toSeasons(): List<Season> {
    return seasons.map { it.toSeason() }
}
