package taxi.tap30.passenger.feature.ride

import androidx.annotation.Keep
import g.l.d.u.b
import taxi.tap30.passenger.domain.entity.Tip

@Keep
data class TipResponseDto(

    @field:b("tip")
    val tip: Tip
)
