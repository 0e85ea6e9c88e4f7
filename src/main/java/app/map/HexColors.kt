package app.map

/** Kotlin view of ColorUtilsKt.getColor_UwhrIzE for the HexColor value class. */
val HexColor.color: Int get() = ColorUtilsKt.getColor_UwhrIzE(hexString)
