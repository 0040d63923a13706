// Stand-in for MVVMHabit (me.goldze.mvvmhabit), which is not served: the error that
// RxUtils.exceptionTransformer hands on, with a code and a readable message.
package me.goldze.mvvmhabit.http;

public class ResponseThrowable extends Exception {
    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;
    public static final int HTTP_ERROR = 1003;
    public static final int TIMEOUT_ERROR = 1006;

    public final int code;

    public ResponseThrowable(Throwable cause, int code, String message) {
        super(message, cause);
        this.code = code;
    }
}
