package com.velmemex.base.base;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Observer of a server call: a successful response (Msg true) hands its Info to onSuccess, a
 * refused one and a failed call show their message. With a view model, its loading dialog shows
 * while the call runs.
 */
public abstract class BaseObserver<T> implements Observer<BaseResponse<T>> {

    private final BaseViewModel viewModel;

    public BaseObserver(BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public abstract void onSuccess(T t);

    @Override
    public void onSubscribe(Disposable d) {
        if (viewModel != null) {
            viewModel.showLoadingDialog();
        }
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        if (response.isMsg()) {
            onSuccess(response.getInfo());
        } else {
            ToastUtils.showShort(response.getMessage());
        }
    }

    @Override
    public void onError(Throwable tr) {
        dismiss();
        ToastUtils.showShort(tr.getMessage());
    }

    @Override
    public void onComplete() {
        dismiss();
    }

    private void dismiss() {
        if (viewModel != null) {
            viewModel.dismissLoadingDialog();
        }
    }
}
