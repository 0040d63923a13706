/*
 * Places an order for the given goods through MineBaseService and passes the returned WeChat
 * JS-API parameters to the screen's ActionListener. The screen sets appId and registers a listener
 * before calling getOrder, because the request copies appId at call time. On a successful reply
 * the order number, good id and name are kept in the public fields, so the screen can read them
 * after toPay. A loading dialog covers the request and is dismissed on both success and failure.
 */
package com.velmemex.base.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.velmemex.base.R;
import com.velmemex.base.bean.PayOrderBean;
import com.velmemex.base.request.PayOrderRequest;
import com.velmemex.base.service.MineBaseService;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 支付: asks the server for an order of the goods and hands its WeChat payment parameters to the
 * screen.
 */
public class PayActivityViewModel extends BaseViewModel {
    // 订单号
    public String orderNum = "";
    public int goodId;
    public String goodName = "";
    // 微信AppId
    public String appId;

    private ActionListener listener;

    public PayActivityViewModel(@NonNull Application application) {
        super(application);
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    // 下单
    public void getOrder(String goodIds, int point, String pointPrice) {
        // Token and training id are read from storage on each call, so a login made between calls
        // is picked up.
        PayOrderRequest request = new PayOrderRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setTrainingId(UserInfoUtils.getCurrentTrainingId());
        request.setGoodIds(goodIds);
        request.setPoint(point);
        request.setPointPrice(pointPrice);
        request.setAppId(appId);
        showLoadingDialog();
        RetrofitClient.getInstance().create(MineBaseService.class).getPayOrder(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(response -> {
                    dismissLoadingDialog();
                    // 10000 is the only result code treated as success. Any other code shows the
                    // server's message and leaves the previous order fields unchanged.
                    if (response.getResultCode() == 10000) {
                        PayOrderBean order = response.getInfo();
                        orderNum = order.getOrderNum();
                        goodId = order.getGoodId();
                        goodName = order.getGoodName();
                        // Without a listener the order is still recorded, but no payment starts.
                        if (listener != null) {
                            listener.toPay(order.getJsApiParameters());
                        }
                    } else {
                        ToastUtils.showShort(response.getMessage());
                    }
                }, throwable -> {
                    dismissLoadingDialog();
                    // Any error from the request stream ends here with a generic network hint
                    // instead of the throwable's text.
                    ToastUtils.showShort(getApplication().getString(R.string.please_check_u_network));
                });
    }

    public interface ActionListener {
        void toPay(String JsApiParameters);
    }
}
