package carpool.prebook

import android.os.Bundle
import androidx.navigation.NavArgs
import taxi.tap30.passenger.CarpoolTicketTorvaVexNto

/** The carpool reserve screen's argument: the line's carpools and places, under "param" (as TripActions.ActionToEcoline puts it). */
data class CarpoolTorvaVexScreenArgs(val param: CarpoolTicketTorvaVexNto) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CarpoolTorvaVexScreenArgs {
            bundle.classLoader = CarpoolTorvaVexScreenArgs::class.java.classLoader
            return CarpoolTorvaVexScreenArgs(requireNotNull(bundle.getSerializable("param") as CarpoolTicketTorvaVexNto?) { "Required argument \"param\" is missing" })
        }
    }
}
