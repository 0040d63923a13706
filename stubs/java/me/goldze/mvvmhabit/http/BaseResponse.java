// Stand-in for MVVMHabit (me.goldze.mvvmhabit), which is not served: the server's response
// envelope, read by Gson: {"ResultCode":10000,"Msg":true,"Info":...}, or on failure
// {"ResultCode":code,"Msg":false,"Message":"..."}.
package me.goldze.mvvmhabit.http;

public class BaseResponse<T> {
    private int ResultCode;
    private boolean Msg;
    private String Message;
    private T Info;

    public int getResultCode() {
        return ResultCode;
    }

    public boolean isMsg() {
        return Msg;
    }

    public String getMessage() {
        return Message;
    }

    public T getInfo() {
        return Info;
    }
}
