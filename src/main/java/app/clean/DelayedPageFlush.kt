/*
 * Passes owner.cacheQueue and pageIndex straight to F.I_2.p.
 */
package app.clean

suspend fun delayedPageFlush(owner: HomeViewModel, pageIndex: Int) {
        F.I_2.p(owner.cacheQueue, pageIndex)
    }
