/*
 * Models menu entries as five immutable variants, each carrying its display data and two
 * comparisons. isTheSameAs matches items by variant alone, so any two items of one subclass count
 * as the same entry. isOfTheSameContentAs then decides whether their fields differ, either by a
 * chosen subset of fields or by full data-class equality.
 */
package app.menu

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.util.deeplink.MenuDestination

sealed class MenuItem {
    abstract fun isOfTheSameContentAs(newItem: MenuItem): Boolean
    abstract fun isTheSameAs(newItem: MenuItem): Boolean

    data class RegularMenuItem(
        @StringRes val titleResource: Int,
        @DrawableRes val icon: Int,
        val menuDestination: MenuDestination
    ) : MenuItem() {

        override fun isOfTheSameContentAs(newItem: MenuItem): Boolean {
            // The title resource is not compared, so two items with the same destination and icon
            // but different titles return true.
            return newItem is RegularMenuItem && this.menuDestination == newItem.menuDestination && newItem.icon == this.icon
        }

        override fun isTheSameAs(newItem: MenuItem): Boolean {
            // Any RegularMenuItem matches, whatever its destination or icon.
            return newItem is RegularMenuItem
        }
    }

    data class UrlMenuItem(
        val title: String,
        val icon: String,
        val url: String,
        val badge: String?,
    ) : MenuItem() {

        override fun isOfTheSameContentAs(newItem: MenuItem): Boolean {
            // Data-class equality covers all four fields, so a badge changing from null to a value
            // counts as changed content.
            return this == newItem
        }

        override fun isTheSameAs(newItem: MenuItem): Boolean {
            return newItem is UrlMenuItem
        }
    }

    data class CreditBadgeMenuItem(
        @StringRes val titleResource: Int,
        @DrawableRes val icon: Int,
        val menuDestination: MenuDestination,
        val balance: String?,
    ) : MenuItem() {

        override fun isOfTheSameContentAs(newItem: MenuItem): Boolean {
            // Data-class equality covers all four fields, including balance.
            return this == newItem
        }

        override fun isTheSameAs(newItem: MenuItem): Boolean {
            return newItem is CreditBadgeMenuItem
        }
    }

    data class CounterBadgeMenuItem(
        @StringRes val titleResource: Int,
        @DrawableRes val icon: Int,
        val menuDestination: MenuDestination,
        val count: Int
    ) : MenuItem() {

        override fun isOfTheSameContentAs(newItem: MenuItem): Boolean {
            // Title and icon are ignored; only destination and count are compared, so a count
            // change from 3 to 4 returns false.
            return newItem is CounterBadgeMenuItem && this.menuDestination == newItem.menuDestination && newItem.count == this.count
        }

        override fun isTheSameAs(newItem: MenuItem): Boolean {
            return newItem is CounterBadgeMenuItem
        }
    }

    data class SpaceShipBadgeMenuItem(
        @StringRes val titleResource: Int,
        @DrawableRes val icon: Int,
        val menuDestination: MenuDestination,
        @DrawableRes val data: Int
    ) : MenuItem() {

        override fun isOfTheSameContentAs(newItem: MenuItem): Boolean {
            // Data-class equality covers all four fields, including the data drawable.
            return this == newItem
        }

        override fun isTheSameAs(newItem: MenuItem): Boolean {
            return newItem is SpaceShipBadgeMenuItem
        }
    }
}
