package lib.app.passenger.model

import favorite.icon.FavoriteIconMapper
import taxi.tap30.passenger.viewmodel.FavoriteViewModel

/** The drawable of this favorite's icon. */
fun FavoriteViewModel.getIcon(): Int = FavoriteIconMapper.INSTANCE.mapFavoriteIconToResource(iconId)
