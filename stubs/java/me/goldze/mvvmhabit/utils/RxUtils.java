// Stand-in for MVVMHabit (me.goldze.mvvmhabit), which is not served: RxJava helpers for requests.
package me.goldze.mvvmhabit.utils;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import retrofit2.HttpException;

public final class RxUtils {
    private RxUtils() {
    }

    /** Runs the upstream on the io scheduler and hands its results to the main thread. */
    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** Turns an upstream error into a ResponseThrowable with a code and a readable message. */
    public static <T> ObservableTransformer<T, T> exceptionTransformer() {
        return upstream -> upstream.onErrorResumeNext((Throwable e) -> Observable.error(toResponseThrowable(e)));
    }

    private static ResponseThrowable toResponseThrowable(Throwable e) {
        if (e instanceof ResponseThrowable) {
            return (ResponseThrowable) e;
        } else if (e instanceof HttpException) {
            return new ResponseThrowable(e, ResponseThrowable.HTTP_ERROR, "网络错误 " + ((HttpException) e).code());
        } else if (e instanceof JsonParseException) {
            return new ResponseThrowable(e, ResponseThrowable.PARSE_ERROR, "解析错误");
        } else if (e instanceof SocketTimeoutException) {
            return new ResponseThrowable(e, ResponseThrowable.TIMEOUT_ERROR, "连接超时");
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return new ResponseThrowable(e, ResponseThrowable.NETWORK_ERROR, "连接失败");
        }
        return new ResponseThrowable(e, ResponseThrowable.UNKNOWN, "未知错误");
    }
}
