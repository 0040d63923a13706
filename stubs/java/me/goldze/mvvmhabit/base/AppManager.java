// Stand-in for MVVMHabit (me.goldze.mvvmhabit), which is not served: the stack of live activities
// (fed by the lifecycle callbacks that Utils.init registers), newest last.
package me.goldze.mvvmhabit.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class AppManager {
    private static final AppManager INSTANCE = new AppManager();

    private final Stack<Activity> activityStack = new Stack<>();

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public synchronized void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public synchronized void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /** The newest live activity, or null when there is none. */
    public synchronized Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    public void finishAllActivity() {
        for (Activity activity : snapshot()) {
            activity.finish();
        }
    }

    /** Finishes each ContainerActivity that hosts a fragment of this simple class name. */
    public void finishContainerActivity(String fragmentSimpleName) {
        for (Activity activity : snapshot()) {
            if (activity instanceof ContainerActivity
                    && fragmentSimpleName.equals(((ContainerActivity) activity).getFragmentSimpleName())) {
                activity.finish();
            }
        }
    }

    /** Forgets every activity (a new application starts with none). */
    public synchronized void clear() {
        activityStack.clear();
    }

    private synchronized List<Activity> snapshot() {
        return new ArrayList<>(activityStack);
    }
}
