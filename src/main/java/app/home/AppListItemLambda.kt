package app.home

import app.cleaner.NotificationWrap

class AppListItemLambda : c7.n_2 {
    val variant: Int

    /**
     * The no-arg constructor selects variant 1, the list key path.
     */
    constructor() {
        variant = 1
    }

    /**
     * The argument is ignored; any Int selects variant 0.
     */
    constructor(ignored: Int) {
        variant = 0
    }

    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = arg1 as P.p_2
                arg2 as Int
                j7.J_2.b(P.d_2.W(1), composer)
                return P6.C_2.a
            }
            else -> {
                arg1 as Int
                val wrap = arg2 as NotificationWrap
                // Stable key of the list item
                return wrap.notification.key
            }
        }
    }
}
