package app.notification

import e.h.j.g_2.f_2

interface NotificationTask {
    /**
     * The result becomes dispatch's result; every task shown here returns true.
     */
    fun handle(showNow: Boolean, callback: f_2? = null): Boolean
}
