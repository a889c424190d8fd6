package k8;

import android.os.Handler;
import android.os.Looper;

import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 * Schedulers of the app.
 */
public class SchedulerProvider {

    private SchedulerProvider() {
    }

    /**
     * Runs its work on Android's main Looper.
     */
    public static Scheduler mainThread() {
        return Schedulers.from(new Handler(Looper.getMainLooper())::post);
    }
}
