/*
 * A MapEvent that carries one DelegatingOverlay, with its type parameter left open.
 */
package taxi.tap30.passenger.domain.entity

import app.map.model.DelegatingOverlay

data class MapAttachmentEvent(val attachment: DelegatingOverlay<*>) : MapEvent()
