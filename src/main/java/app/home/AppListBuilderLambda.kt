package app.home

import app.clean.CleanViewModel

class AppListBuilderLambda(val viewModel: CleanViewModel, val variant: Int) : c7.k_2 {
    override fun invoke(arg: Any?): Any? {
        when (variant) {
            0 -> {
                val scope = arg as C.h_2
                val viewModel = this.viewModel
                // The no-arg constructor gives variant 1, which returns each notification's key.
                val keyLambda = AppListItemLambda()
                val notifications = viewModel.notifications
                // The item count is read once, so the list size is fixed for this pass.
                val size = notifications.size
                val key = U1.f_2(7, keyLambda, notifications)
                val contentType = ItemsContentTypeLambda(notifications, 3)
                val content = ItemsContentLambda(notifications, viewModel, 3)
                scope.e(size, key, contentType, X.a_2(-1091073711, content, true))
                return P6.C_2.a
            }
            else -> {
                // After a failure, clear isCleaning so the cleaning state does not stay set.
                arg as Throwable
                viewModel.isCleaning.value = false
                return P6.C_2.a
            }
        }
    }
}
