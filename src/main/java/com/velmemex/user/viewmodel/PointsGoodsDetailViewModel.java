/*
 * Loads one points-shop item, shows its description as HTML in a WebView added to a container, and
 * fetches the user's points balance. initData must run first, because it creates bridgeWebView,
 * stores the container and reads goodsId, and the detail callback uses all three. getGoodsDetail
 * has two modes: display mode fills goodsDetail, and commit mode, started by the toOrderConfirm
 * command after its expiry and points checks, fetches the item again. Commit mode stops if the
 * price or name changed; otherwise it opens the order confirmation screen or, for self-pick goods,
 * calls submitExchange. goodsDetail, myPoints and goodsId are shared by the requests and the
 * command.
 */
package com.velmemex.user.viewmodel;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.databinding.ObservableField;

import com.velmemex.base.base.BaseRequest;
import com.velmemex.base.jsBridge.BridgeWebView;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.TimeUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.user.R;
import com.velmemex.user.bean.MyPointsBean;
import com.velmemex.user.bean.PointsGoodsDetailBean;
import com.velmemex.user.bean.SubmitExchangeBean;
import com.velmemex.user.fragment.PointsGoodsDetailFragment;
import com.velmemex.user.fragment.PointsOrderConfirmFragment;
import com.velmemex.user.fragment.PointsOrderDetailFragment;
import com.velmemex.user.request.GoodsDetailRequest;
import com.velmemex.base.request.PointsPostRequest;
import com.velmemex.user.service.ApiMineService;

import java.text.ParseException;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class PointsGoodsDetailViewModel extends BaseViewModel {

    public ObservableField<String> _desc = new ObservableField<>();

    /**
     * Null until the first successful detail response, so toOrderConfirm checks it before reading;
     * submitExchange and commit mode read it too.
     */
    public ObservableField<PointsGoodsDetailBean> goodsDetail = new ObservableField<>();

    //我的积分
    public int myPoints = 0;

    /**
     * Container the WebView is added to; set only by initData.
     */
    public LinearLayout goodsIntroduce;
    public BridgeWebView bridgeWebView;
    /**
     * Stays 0 when the bundle is null or has no BUNDLE_GOODS_ID, since Bundle.getInt defaults to
     * 0; submitExchange then sends nothing.
     */
    public int goodsId;

    public PointsGoodsDetailViewModel(Application application) {
        super(application);
    }

    public void initData(Bundle bundle, Context context, LinearLayout llGoodsIntroduce) {
        bridgeWebView = new BridgeWebView(context);
        goodsIntroduce = llGoodsIntroduce;
        if (bundle != null) {
            goodsId = bundle.getInt("BUNDLE_GOODS_ID");
        }
        // The detail and points requests run at the same time; until the points response arrives,
        // myPoints keeps 0, so a priced item fails the points check in toOrderConfirm.
        getGoodsDetail(false);
        getUserPoints();

        // Each refresh broadcast reloads in display mode; the WebView is reloaded in place, not
        // added again.
        Messenger.getDefault().register(this, "REFRESH_GOODS_INFO", new BindingAction() {
            @Override
            public void call() {
                getGoodsDetail(false);
            }
        });

    }
    /**
     * isCommit false refreshes what is shown; true re-checks the item just before an exchange. The
     * loading dialog opened here is dismissed on every path below.
     */
    public void getGoodsDetail(boolean isCommit) {
        showLoadingDialog();
        GoodsDetailRequest request = new GoodsDetailRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setTrainingId(UserInfoUtils.getCurrentTrainingId());
        request.setGoodsId(goodsId);
        RetrofitClient.getInstance().create(ApiMineService.class).getGoodsDetail(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(response -> {
                    // Only result code 10000 is handled as success; 20000 shows the goods_have_ban
                    // message, and any other code only closes the dialog.
                    if (response.getResultCode() == 10000) {
                        if (!isCommit) {
                            goodsDetail.set(response.getInfo());
                            // Any "&quot;" in the description is stripped before it is wrapped in
                            // HTML and loaded.
                            goodsDetail.get().setDesc(goodsDetail.get().getDesc().replace("&quot;", ""));
                            // The description goes into the page unescaped, inside the wrapper
                            // from getHtmlData; the base URL is null.
                            bridgeWebView.loadDataWithBaseURL(null, getHtmlData(goodsDetail.get().getDesc()), "text/html", "utf-8", null);
                            // 刷新时WebView已在容器中，不能重复添加
                            if (bridgeWebView.getParent() == null) {
                                goodsIntroduce.addView(bridgeWebView);
                            }
                            // In display mode the item is still shown when stock is below 1; only
                            // a message is added.
                            if (response.getInfo().getAvailableNum() < 1) {
                                ToastUtils.showShort(getApplication().getResources().getString(R.string.have_not_enough));
                            }
                        } else {
                            if (goodsDetail != null) {
                                // Example: the cached price is 500 and the server now says 600, so
                                // the message shows, goodsDetail becomes 600 and nothing opens.
                                // The next tap re-checks points against 600, and this comparison
                                // then passes.
                                if (goodsDetail.get().getPoint() != response.getInfo().getPoint() ||
                                        !goodsDetail.get().getName().equals(response.getInfo().getName())) {
                                    ToastUtils.showShort(getApplication().getResources().getString(R.string.goods_info_have_change));
                                    goodsDetail.set(response.getInfo());
                                    // Needed here because the return skips the dismiss at the end
                                    // of the callback.
                                    dismissLoadingDialog();
                                    return;
                                }
                                // The fresh detail replaces the cached one, so the stock checks
                                // below see the stock as it is now: none when it ran out.
                                goodsDetail.set(response.getInfo());
                                if (response.getInfo().getAvailableNum() < 1) {
                                    ToastUtils.showShort(getApplication().getResources().getString(R.string.have_not_enough));
                                }
                                /** 判断是否为自提 **/
                                if (goodsDetail.get().getAvailableNum() > 0 && !goodsDetail.get().isSelfPick()) {
                                    //非自提类商品
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("BUNDLE_GOODS_ID", goodsId);
                                    bundle.putString("BUNDLE_GOODS_IMAGE", goodsDetail.get().getImage());
                                    bundle.putString("BUNDLE_GOODS_NAME", goodsDetail.get().getName());
                                    bundle.putInt("BUNDLE_GOODS_AVAILABLE_NUM", goodsDetail.get().getAvailableNum());
                                    bundle.putInt("BUNDLE_GOODS_POINTS", goodsDetail.get().getPoint());
                                    // The bundle carries the just-checked image, name, stock and
                                    // price, not the values from the first load.
                                    startContainerActivity(PointsOrderConfirmFragment.class.getCanonicalName(), bundle);
                                } else if (goodsDetail.get().getAvailableNum() > 0 && goodsDetail.get().isSelfPick()) {
                                    // 自提类商品
                                    submitExchange(goodsId);
                                }
                            }
                        }
                    } else if (response.getResultCode() == 20000) {
                        ToastUtils.showShort(getApplication().getResources().getString(R.string.goods_have_ban));
                    }
                    dismissLoadingDialog();
                }, throwable -> {
                    dismissLoadingDialog();
                    ToastUtils.showShort(com.velmemex.base.R.string.please_check_u_network);
                });
    }

    /**
     * 兑换自提类商品
     *
     * @param goodsId 商品id
     */
    private void submitExchange(int goodsId) {
        // A goodsId of 0 means no item was passed in; the dialog is closed and no request is sent.
        if (goodsId == 0) {
            dismissLoadingDialog();
            return;
        }

        PointsPostRequest request = new PointsPostRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setTrainingId(UserInfoUtils.getCurrentTrainingId());
        request.setGoodsId(goodsId);
        request.setSource(1);
        RetrofitClient.getInstance().create(ApiMineService.class).submitExchange(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(response -> {
                    if (response.getResultCode() == 10000) {
                        // The user is told before the order detail screen opens.
                        ToastUtils.showShort("兑换成功");
                        Bundle bundle = new Bundle();
                        // PointsOrderDetailViewModel.initData reads BUNDLE_EXCHANGE_ID and
                        // BUNDLE_SELF_PICK_ADDRESS.
                        bundle.putInt("BUNDLE_EXCHANGE_ID", response.getInfo().getExchangeId());
                        bundle.putString("BUNDLE_EXCHANGE_NAME", "");
                        // A non-empty address lets the order detail screen derive its express
                        // fields from the order status; an empty one makes both show the none
                        // text.
                        bundle.putString("BUNDLE_SELF_PICK_ADDRESS", goodsDetail.get().getSelfPickAddress());
                        startContainerActivity(PointsOrderDetailFragment.class.getCanonicalName(), bundle);
                        // Closes this screen and the container holding PointsGoodsDetailFragment,
                        // so Back does not return to the item page.
                        finish();
                        AppManager.getAppManager().finishContainerActivity(PointsGoodsDetailFragment.class.getSimpleName());
                    } else {
                        // On any code other than 10000 the server's message is shown and the user
                        // stays on this page.
                        ToastUtils.showShort(response.getMessage());
                    }
                    dismissLoadingDialog();
                }, throwable -> {
                    dismissLoadingDialog();
                    ToastUtils.showShort(com.velmemex.base.R.string.please_check_u_network);
                });
    }

    //去订单确认页，先判断商品有没有变化，以及是否为自提
    public BindingCommand toOrderConfirm = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Until the detail has loaded there is nothing to exchange.
            if (goodsDetail.get() == null) {
                ToastUtils.showShort(com.velmemex.base.R.string.please_check_u_network);
                return;
            }
            /**判断兑换时间是否过期了**/
            try {
                // A now-time equal to the end time still passes. If either date fails to parse,
                // the exception is logged and the points check still runs.
                if (TimeUtils.dateToStamp(TimeUtils.getNowDate()) > TimeUtils.dateToStamp(goodsDetail.get().getEndTime())) {
                    ToastUtils.showShort(getApplication().getResources().getString(R.string.points_exchange_time_over));
                    return;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            /**判断积分是否足够**/
            if (myPoints < goodsDetail.get().getPoint()) {
                // Example: myPoints 300 and price 500 give this message and stop before any
                // request.
                ToastUtils.showShort(getApplication().getResources().getString(R.string.points_is_not_enough));
                return;
            }
            // Stock, price and name are checked again on the server data before anything opens.
            getGoodsDetail(true);
        }
    });

    /**
     * @content 将正文包装为HTML，图片最大宽度限制为100%
     */
    private String getHtmlData(String bodyHTML) {
        // The viewport meta fits the page to the device width; the style caps images at the
        // container width and wraps long links, and the body margin is zeroed.
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1, user-scalable=no\"> <meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\"> <style>img{max-width: 100%; width:auto; height:auto!important;} a{word-wrap:break-word;}</style></head><body style=\"margin: 0;\">";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }

    /**
     * 获取当前用户积分
     */
    public void getUserPoints(){
        BaseRequest request = new BaseRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setTrainingId(UserInfoUtils.getCurrentTrainingId());
        // Errors are ignored, so myPoints keeps its previous value, 0 before any success.
        RetrofitClient.getInstance().create(ApiMineService.class).getMyPoint(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(response -> {
                    if (response.getResultCode() == 10000) {
                        myPoints = response.getInfo().getPoint();
                    }
                }, throwable -> {

                });
    }

}
