package app.util.time

import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset

/** Server times are UTC; shows them in the device zone. */
fun LocalDateTime.applyTimeZone(): LocalDateTime = atZone(ZoneOffset.UTC).withZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()
