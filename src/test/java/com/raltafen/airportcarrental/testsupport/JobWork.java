package com.raltafen.airportcarrental.testsupport;

import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.util.Pair;

import androidx.core.app.JobIntentService;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowJobScheduler;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * The job scheduler as Robolectric keeps it, also keeping the work a JobIntentService was
 * given (Robolectric drops it), so a test can run that work the way the service would.
 */
@Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
public class JobWork extends ShadowJobScheduler.ShadowJobSchedulerImpl {
    private static final List<Pair<JobInfo, Intent>> WORK = new ArrayList<>();

    @Resetter
    public static void forget() {
        WORK.clear();
    }

    @Implementation
    @Override
    public int enqueue(JobInfo job, JobWorkItem work) {
        WORK.add(Pair.create(job, work.getIntent()));
        return super.enqueue(job, work);
    }

    /** The work enqueued and not run yet, in order. */
    public static List<Intent> intents() {
        List<Intent> intents = new ArrayList<>();
        for (Pair<JobInfo, Intent> work : WORK) {
            intents.add(work.second);
        }
        return intents;
    }

    /**
     * Runs the work enqueued so far, in order, each in a new instance of its service and on a
     * worker thread, as JobIntentService does, while the main looper keeps running.
     */
    public static void run() throws Exception {
        Method handler = JobIntentService.class.getDeclaredMethod("onHandleWork", Intent.class);
        handler.setAccessible(true);
        ExecutorService worker = Executors.newSingleThreadExecutor();
        while (!WORK.isEmpty()) {
            Pair<JobInfo, Intent> next = WORK.remove(0);
            Class<? extends Service> type = Class.forName(next.first.getService().getClassName()).asSubclass(Service.class);
            Service service = Robolectric.buildService(type).create().get();
            Future<?> done = worker.submit(() -> handler.invoke(service, next.second));
            StandIns.waitUntil("the work of " + type.getSimpleName(), done::isDone);
            done.get();
        }
        worker.shutdown();
    }
}
