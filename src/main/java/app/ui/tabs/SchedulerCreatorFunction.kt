/*
 * Builds WorkManager's scheduler list: a SystemJobScheduler backed by the platform job scheduler,
 * plus a GreedyScheduler that starts eligible work in-process. Before returning, it enables
 * SystemJobService as a component so the platform can bind to it, and logs that step. The
 * Processor received as textView is shared by the greedy scheduler and the WorkLauncherImpl that
 * it uses to start work.
 */
package app.ui.tabs

import android.content.Context
import androidx.work.Configuration
import androidx.work.Logger
import androidx.work.impl.Processor
import androidx.work.impl.Scheduler
import androidx.work.impl.WorkDatabase
import androidx.work.impl.background.systemjob.SystemJobScheduler
import androidx.work.impl.background.systemjob.SystemJobService
import androidx.work.impl.constraints.trackers.Trackers
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import androidx.work.impl.utils.PackageManagerHelper
import androidx.work.impl.background.greedy.GreedyScheduler
import androidx.work.impl.WorkLauncherImpl

object SchedulerCreatorFunction :
    Function6<Context, Configuration, TaskExecutor, WorkDatabase, Trackers, Processor, List<Scheduler>> {
    override fun invoke(
        context: Context,
        configuration: Configuration,
        taskExecutor: TaskExecutor,
        workDatabase: WorkDatabase,
        constraintTrackers: Trackers,
        textView: Processor
    ): List<Scheduler> {
        // Despite its name, this holds the system job scheduler built from the context, database
        // and configuration.
        val constraintTrackers2: Scheduler = SystemJobScheduler(
            context,
            workDatabase,
            configuration
        )
        // Enabling the service component is needed before jobs scheduled through
        // SystemJobScheduler can run it.
        PackageManagerHelper.setComponentEnabled(
            context,
            SystemJobService::class.java, true
        )
        Logger.get().a(i2.h_2.a, "Created SystemJobScheduler and enabled SystemJobService")
        // The system scheduler comes first in the list, followed by the greedy scheduler.
        return listOf(
            constraintTrackers2, GreedyScheduler(
                context,
                configuration,
                constraintTrackers,
                textView,
                WorkLauncherImpl(textView, taskExecutor), taskExecutor
            )
        )
    }
}
