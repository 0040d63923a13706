/*
 * Shows one exchange order and works out the express name and code to display. initData reads the
 * exchange id and self-pick address, as passed by PointsGoodsDetailViewModel.submitExchange, and
 * sends a single detail request only when a bundle is given. The response fills
 * exchangeDetailBean. The express fields come from the order's status, its self-pick flag and
 * whether an address was passed. The request's Disposable is kept so onCleared can drop it.
 */
package com.velmemex.user.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.user.R;
import com.velmemex.user.bean.ExchangeDetailBean;
import com.velmemex.base.request.PointsPostRequest;
import com.velmemex.user.service.ApiMineService;

import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class PointsOrderDetailViewModel extends BaseViewModel {

    public ObservableField<ExchangeDetailBean> exchangeDetailBean = new ObservableField<>();
    /**
     * Starts as "" and defaults to "" when the key is missing, so the equals check in the callback
     * always has a value to compare.
     */
    public ObservableField<String> selfPickAddress = new ObservableField<>("");
    public ObservableField<String> expressNameLiveData = new ObservableField<>("");
    public ObservableField<String> expressCodeLiveData = new ObservableField<>("");
    public int exchangeId;
    private Disposable mDisposable;

    public PointsOrderDetailViewModel(Application application) {
        super(application);
    }

    public void initData(Bundle bundle) {
        if (bundle != null) {
            exchangeId = bundle.getInt("BUNDLE_EXCHANGE_ID");
            selfPickAddress.set(bundle.getString("BUNDLE_SELF_PICK_ADDRESS", ""));
            exchangeDetail();
        }
    }

    private void exchangeDetail(){
        showLoadingDialog();
        PointsPostRequest request = new PointsPostRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setTrainingId(UserInfoUtils.getCurrentTrainingId());
        request.setExchangeId(exchangeId);
        // Kept so onCleared can cancel the request.
        mDisposable = RetrofitClient.getInstance().create(ApiMineService.class).exchangeDetail(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(response -> {
                    if (response.getResultCode() == 10000) {
                        exchangeDetailBean.set(response.getInfo());
                    } else {
                        ToastUtils.showShort(response.getMessage());
                        dismissLoadingDialog();
                        return;
                    }
                    String expressName = "";
                    String expressCode = "";

                    // Example: with an address, status 2 and self-pick set, the second branch
                    // gives the literal name and the none code. With no address, both fields show
                    // none, even for goods that are not self-pick. Any other case uses the
                    // server's express name and code.
                    if (selfPickAddress.get().equals("") || (exchangeDetailBean.get()
                            .getStatus() == 1 && exchangeDetailBean.get().isSelfPick())) {
                        expressName = getApplication().getResources().getString(R.string.none);
                        expressCode = getApplication().getResources().getString(R.string.none);
                    } else if (exchangeDetailBean.get().getStatus() == 2 && exchangeDetailBean.get().isSelfPick()) {
                        expressName = "自提领取";
                        expressCode = getApplication().getResources().getString(R.string.none);
                    } else {
                        expressName = exchangeDetailBean.get().getExpressName();
                        expressCode = exchangeDetailBean.get().getExpressCode();
                    }

                    // Both fields are set on every successful response, so the view never keeps an
                    // express value from an earlier load. A failed one shows the server's message.
                    expressNameLiveData.set(expressName);
                    expressCodeLiveData.set(expressCode);
                    dismissLoadingDialog();
                }, throwable -> {
                    dismissLoadingDialog();
                    ToastUtils.showShort(com.velmemex.base.R.string.please_check_u_network);
                });
    }

    @Override
    protected void onCleared() {
        // A detail request still on its way is dropped with the screen.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onCleared();
    }

}
