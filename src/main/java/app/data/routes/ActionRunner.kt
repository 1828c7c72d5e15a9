/*
 * Runs one of several no-argument callbacks, picked by the integer action given at construction.
 * Three untyped slots hold the inputs, and each branch casts them to the types it needs, so a slot
 * of the wrong type fails with ClassCastException at the cast. Actions 0 to 4 drive UI flows:
 * starting a scan, deleting selected media, clearing a home red dot before opening a function,
 * chaining two callbacks through an int state, and deleting redundant files. Any other action
 * value stores worker progress in WorkManager's database. Actions 0 to 4 return Unit and the
 * progress branch returns null.
 */
package app.data.routes

import androidx.compose.runtime.MutableIntState
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.work.Data
import androidx.work.Logger
import androidx.work.impl.WorkDatabase_Impl
import androidx.work.WorkInfo
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkProgress
import androidx.work.impl.utils.WorkProgressUpdater
import app.clean.CleanMediaItem
import app.clean.FileScanViewModel
import app.clean.HomeViewModel
import app.clean.HomeMenuItem
import app.clean.MediaManageViewModel
import app.clean.RedundantFileViewModel
import app.cleaner.CacheScan
import app.cleaner.CleanAnimNav
import app.cleaner.MediaStoreHelper
import app.cleaner.StorageUtils
import app.core.AppStateHolder
import app.nav.RouteAction
import app.home.RefreshAction
import app.nav.ArgsFactoryTwo
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import java.util.UUID
import kotlin.jvm.internal.Ref

/** No-argument callbacks; [action] picks which one runs. */
@Suppress("UNCHECKED_CAST")
class ActionRunner : Function0<Any?> {
    /**
     * Fixed at construction and read once per invoke; 0 to 4 pick a UI branch and every other
     * value, negatives included, falls to the progress branch.
     */
    val action: Int
    val primary: Any
    val extra: Any
    val secondary: Any

    /**
     * Here the controller is the second argument but is stored in extra, so the order differs from
     * the other constructor, where extra comes third.
     */
    constructor(primary: Any, navHostController: NavHostController, secondary: Any, action: Int) {
        this.action = action
        this.primary = primary
        this.extra = navHostController
        this.secondary = secondary
    }

    /**
     * Plain slot order (primary, secondary, extra), used when extra is not a NavHostController or
     * is passed as Any.
     */
    constructor(primary: Any, secondary: Any, extra: Any, action: Int) {
        this.action = action
        this.primary = primary
        this.secondary = secondary
        this.extra = extra
    }

    override fun invoke(): Any? {
        val done = Unit
        when (this.action) {
            0 -> {
                val function = primary as CleanFunction
                // The MediaStore refresh runs before navigating, so the scan screen starts after
                // it has been requested.
                if (function.usesMediaStore) {
                    MediaStoreHelper.refresh()
                }
                // The source string is stored globally before navigating, so the scanning screen
                // can read it once it opens.
                AppStateHolder.scanSource = secondary as String

                // The placeholder is replaced by the enum constant's name, e.g. a constant named
                // IMAGE gives the route "scanning?function=IMAGE".
                val route = "scanning?function={function}".replace("{function}", function.name)
                (extra as NavHostController).navigate(route, RouteAction(2))
                return done
            }
            1 -> {
                // A null selection means "delete whatever is checked"; a non-null item means
                // "delete this group and all its children".
                val selected = (secondary as Pair<*, *>).second as CleanMediaItem?
                val viewModel = primary as MediaManageViewModel
                val navHostController = extra as NavHostController
                val paths = ArrayList<Any?>()
                // A Ref holder lets the lambda passed to the clean animation read the total that
                // this branch builds up.
                val deletedSize = Ref.LongRef()
                val items = viewModel.items

                if (selected == null) {
                    val listIterator = items.listIterator()
                    while (listIterator.hasNext()) {
                        val item = listIterator.next()
                        // Only headers (type 1) carry children; any other item is treated as a
                        // single file.
                        if (item.type == 1) {
                            // Group header: drop its selected children, and the header once it is empty.
                            val children = item.children
                            if (children != null) {
                                val childIterator = children.iterator()
                                while (childIterator.hasNext()) {
                                    if (childIterator.next().isSelected) {
                                        childIterator.remove()
                                    }
                                }
                            }
                            if (children != null && children.isEmpty()) {
                                listIterator.remove()
                            }
                            continue
                        }
                        // Removal goes through the iterator, so the list can shrink during the
                        // walk without skipping the next item.
                        if (item.isSelected) {
                            paths.add(item.uri)
                            deletedSize.element += item.size
                            listIterator.remove()
                        }
                    }
                } else {
                    // This removes the header plus the childCount entries that follow it, so
                    // children must sit right after their header; e.g. index 3 with 2 children
                    // removes indices 3, 4 and 5.
                    val indexOf = items.indexOf(selected)
                    val children = selected.children
                    val childCount = children?.size ?: 0
                    // A header that is not in the list, or has no children, leaves the list as it
                    // is.
                    if (indexOf >= 0 && childCount > 0) {
                        items.removeRange(indexOf, childCount + indexOf + 1)
                    }
                    // Paths and sizes are gathered from every child, whether or not each one is
                    // checked.
                    if (children != null) {
                        for (child in children) {
                            paths.add(child.uri)
                            deletedSize.element += child.size
                        }
                    }
                }

                // With nothing gathered, only a toast is shown: no navigation and no deletion.
                if (paths.isEmpty()) {
                    ToastUtils.showShort("Please select the file you want to delete!")
                } else {
                    val function = if (viewModel.isVideo) CategoryKind.VIDEO else CategoryKind.IMAGE
                    // Navigation starts before the delete call, and the animation gets the byte
                    // total through a lambda instead of a copied value.
                    CleanAnimNav.navigateToCleanAnim(navHostController, function) { deletedSize.element }
                    StorageUtils.deleteFiles(paths)
                }
                return done
            }
            2 -> {
                val mediaManageViewModel = primary as HomeMenuItem
                val redDotVisible = mediaManageViewModel.redDotVisible
                val showing = redDotVisible.value
                val function = mediaManageViewModel.function
                // The date is written only when the dot is showing and the item has a positive
                // count; otherwise the dot is left as it is.
                if (showing && mediaManageViewModel.itemCount.intValue > 0) {
                    // The stored date is formatted as yyyy-MM-dd, so one write covers the whole
                    // calendar day.
                    val today = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd")
                    // Function ordinals 1, 2, 3 and 7 each write their own key; any other ordinal
                    // writes nothing, though the dot is still hidden.
                    when (function.ordinal) {
                        1 -> SPUtils.getInstance("").put("home_images_red_cancel_date", today)
                        2 -> SPUtils.getInstance("").put("home_videos_red_cancel_date", today)
                        3 -> SPUtils.getInstance("").put("home_audios_red_cancel_date", today)
                        7 -> SPUtils.getInstance("").put("home_apps_red_cancel_date", today)
                    }
                    redDotVisible.value = false
                }
                (secondary as HomeViewModel).openFunction(extra as NavHostController, function)
                return done
            }
            3 -> {
                (primary as Function0<*>).invoke()
                val intValue = (extra as MutableIntState).intValue
                (secondary as Function1<Int, *>).invoke(intValue)
                return done
            }
            4 -> {
                // Deletion is called before navigation; the animation gets a RefreshAction built
                // on the view model instead of a size lambda.
                StorageUtils.deleteFiles(primary as ArrayList<Any?>)
                val viewModel = secondary as RedundantFileViewModel
                CleanAnimNav.navigateToCleanAnim(extra as NavHostController, CategoryKind.REDUNDANT, RefreshAction(viewModel, 1) as () -> Any?)
                // The pending size is clamped at zero, e.g. total 500 and cleaned 700 gives 0, not
                // -200.
                val max = Math.max(0L, viewModel.totalSize.longValue - viewModel.cleanedSize.longValue)
                CacheScan.pendingSize.value = max
                return done
            }
            else -> {
                // Stores worker progress while its work spec is still running.
                val updater = primary as WorkProgressUpdater
                val id = secondary as UUID
                // The UUID string is both the lookup key for the work spec and the key of the
                // stored progress row.
                val workSpecId = id.toString()
                val data = extra as Data
                val tag = Logger.tagWithPrefix("WorkProgressUpdater")
                Logger.get().a(tag, "Updating progress for $id ($data)")

                // The updater's database is WorkManager's own (its field is not visible here).
                val workDatabase = WorkManagerImpl.getInstance()!!.workDatabase
                // This call comes before the try and is matched by j() in finally, so j() runs
                // whether the body returns or throws.
                workDatabase.c()
                try {
                    val workSpec = workDatabase.w().l(workSpecId)
                    // A missing spec is thrown inside the try, so it is logged by the catch,
                    // rethrown, and the finally still runs.
                    if (workSpec == null) {
                        throw IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                    }

                    // Only RUNNING stores progress; any other state is logged and ignored.
                    if (workSpec.state == WorkInfo.State.RUNNING) {
                        val progress = WorkProgress(workSpecId, data)
                        val progressDao = workDatabase.v()
                        // The DAO runs the insert in its own (nested) transaction.
                        progressDao.insert(progress)
                    } else {
                        Logger.get().g(tag, "Ignoring setProgressAsync(...). WorkSpec ($workSpecId) is not in a RUNNING state.")
                    }
                    // Reached only when nothing above threw, including the non-RUNNING case, which
                    // only logs.
                    workDatabase.p()
                } catch (e: Throwable) {
                    Logger.get().c(tag, "Error updating Worker progress", e)
                    // The error is rethrown after logging, so the caller still sees the failure.
                    throw e
                } finally {
                    workDatabase.j()
                }
                return null
            }
        }
    }
}
