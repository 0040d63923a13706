// Stand-in for MVVMHabit (me.goldze.mvvmhabit), which is not served: the base of the app's view
// models. It asks its screen (BaseActivity/BaseFragment, which observe its live data) to show or
// dismiss the loading dialog, open a fragment in a ContainerActivity, or finish; and it follows
// the screen's lifecycle (onCreate).
package me.goldze.mvvmhabit.base;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public class BaseViewModel extends AndroidViewModel implements LifecycleEventObserver {
    final UIChangeLiveData uc = new UIChangeLiveData();

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public void showLoadingDialog() {
        emit(uc.loading, true);
    }

    public void dismissLoadingDialog() {
        emit(uc.loading, false);
    }

    public void startContainerActivity(String canonicalName) {
        startContainerActivity(canonicalName, null);
    }

    /** Opens the fragment class canonicalName, with bundle as its arguments, in a ContainerActivity. */
    public void startContainerActivity(String canonicalName, Bundle bundle) {
        Bundle params = new Bundle();
        params.putString(ContainerActivity.FRAGMENT, canonicalName);
        params.putBundle(ContainerActivity.BUNDLE, bundle);
        emit(uc.startContainerActivity, params);
    }

    /** Finishes the screen's activity. */
    public void finish() {
        emit(uc.finish, true);
    }

    /** Called when the screen that owns this view model is created. */
    public void onCreate() {
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            onCreate();
        }
    }

    private static <T> void emit(MutableLiveData<T> data, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            data.setValue(value);
        } else {
            data.postValue(value);
        }
    }

    /** What the view model asks of its screen, each a one-shot event (loading: true shows, false dismisses). */
    static final class UIChangeLiveData {
        final SingleLiveEvent<Boolean> loading = new SingleLiveEvent<>();
        final SingleLiveEvent<Bundle> startContainerActivity = new SingleLiveEvent<>();
        final SingleLiveEvent<Boolean> finish = new SingleLiveEvent<>();
    }

    /** Live data that delivers each value once, to the observer active when it is set or the next one to start. */
    static final class SingleLiveEvent<T> extends MutableLiveData<T> {
        private final AtomicBoolean pending = new AtomicBoolean(false);

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
            super.observe(owner, t -> {
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            });
        }

        @Override
        public void setValue(T t) {
            pending.set(true);
            super.setValue(t);
        }
    }
}
