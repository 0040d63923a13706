/*
 * Runs the home screen. initContentView and initVariableId name the layout and the binding
 * variable for BaseFragment. initData then starts the view model's load and configures the widgets
 * held by FragmentHomeBinding. Banner taps are routed by banner type to an H5 page, a live room or
 * a course, and pull-to-refresh repeats the same load. Two Messenger subscriptions either reload
 * the data or reveal a customer-service icon, which asks for consent and then opens WeChat
 * customer service. MySnapHelper aligns items of the horizontal list rv to its start edge.
 */
package com.velmemex.home.fragment;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.velmemex.base.bean.ClassInfoBean;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.home.BR;
import com.velmemex.home.R;
import com.velmemex.home.databinding.FragmentHomeBinding;
import com.velmemex.home.viewModel.HomeViewModel;
import com.youth.banner.listener.OnBannerListener;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomeViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home;
    }

    @Override
    public int initVariableId() {
        // Returns id 53, the homeViewModel variable whose setter FragmentHomeBinding declares.
        return BR.homeViewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        // Loading starts before initWidget. The widgets read viewModel.isHDSX, and at tap time
        // viewModel.banners, so viewModel must already exist when initData runs.
        viewModel.initUiData();
        initWidget();

        //刷新我的积分
        Messenger.getDefault().register(this, "REFRESH_MY_POINTS", new BindingAction() {
            @Override
            public void call() {
                // A message under REFRESH_MY_POINTS reruns the whole initUiData load, not just the
                // points.
                viewModel.initUiData();
            }
        });

        // 显示客服
        Messenger.getDefault().register(this, "showWeChatIcon", new BindingAction() {
            @Override
            public void call() {
                // This subscription is the only place in this fragment that makes the
                // customer-service icon visible, and nothing here hides it again.
                binding.ivCustomerService.setVisibility(View.VISIBLE);
            }
        });
    }

    private void initWidget() {
        RecyclerView rv = binding.rv;
        MySnapHelper snapHelper = new MySnapHelper();
        snapHelper.attachToRecyclerView(rv);
        int sw = getResources().getDisplayMetrics().widthPixels;
        int marginLeftRight = 30;
        int realSw = sw - marginLeftRight;
        // Banner height is 0.453 of the screen width minus 30 px. On a 1080 px wide screen that
        // gives (int)(1050 × 0.453) = (int)475.65 = 475 px.
        int height = (int) (realSw * 0.453);
        LinearLayout.LayoutParams bannerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The margins are raw pixels. Width is MATCH_PARENT, while the computed height replaces
        // WRAP_CONTENT.
        bannerParams.setMargins(30, 30, 30, 30);
        bannerParams.height = height;
        binding.homeBanner.setLayoutParams(bannerParams);
        binding.homeBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Negative positions are dropped before banners is indexed.
                if (position < 0 || position > viewModel.banners.size()) {
                    return;
                }
                // Type 0 opens the banner's URL in the H5 page, 1 opens a live room and 2 opens a
                // course. Any other type does nothing.
                switch (viewModel.banners.get(position).getType()) {
                    case 0:
                        // H5 跳转
                        String openUrl = viewModel.banners.get(position).getOpenUrl();
                        if (!StringUtils.isEmpty(openUrl)) {
                            ARouter.getInstance().build("/base/H5").withString("H5Url", openUrl).navigation();
                        }
                        break;
                    case 1:
                        // 直播
                        if (!SPUtils.getInstance().getBoolean("IS_LOGIN", false)) {
                            // 未登录
                            ARouter.getInstance().build("/main/Login").navigation();
                        } else {
                            // 已登录
                            Bundle bundle = new Bundle();
                            // Reached only when IS_LOGIN is true. Its default of false means a
                            // missing flag sends the user to /main/Login instead. The live room
                            // gets the banner's sectionId under the key LiveId, plus its class id,
                            // live type and purchase flag.
                            bundle.putInt("ClassId", viewModel.banners.get(position).getClassId());
                            bundle.putInt("BUNDLE_KEY_LIVE_TYPE", viewModel.banners.get(position).getLiveType());
                            bundle.putInt("LiveId", viewModel.banners.get(position).getSectionId());
                            bundle.putBoolean("isBuy", viewModel.banners.get(position).isClassIsBuy());
                            ARouter.getInstance().build("/live/play").with(bundle).navigation();
                        }
                        break;
                    case 2:
                        // 课程
                        if (viewModel.banners.get(position).isClassIsBuy()) {
                            // 是否购买 购买
                            ClassInfoBean classInfo = new ClassInfoBean();
                            // A bought course is not opened here. Only its id and name are copied
                            // into a new ClassInfoBean and handed to saveSelectedClass.
                            classInfo.setClassId(viewModel.banners.get(position).getClassId());
                            classInfo.setClassName(viewModel.banners.get(position).getClassName());
                            viewModel.saveSelectedClass(classInfo);
                        } else {
                            // 未购买
                            int classId = viewModel.banners.get(position).getClassId();
                            String className = viewModel.banners.get(position).getClassName();
                            // Builds the intro page address from the configured detail URL. For
                            // example, classId 12 gives ...?classId=12&instId=<training
                            // id>&fromApp=<app flag>&noNavbar=1&title=<class name>, with the class
                            // name inserted as given.
                            String url = String.format("%s?classId=%s&instId=%s&fromApp=%s&noNavbar=1&title=%s",
                                    BuildConfigHelper.getClassDetailUrl(), classId, BuildConfigHelper.getTrainingId(), BuildConfigHelper.getFromApp(), className);
                            ARouter.getInstance().build("/base/ClassIntro")
                                    .withInt("classId", classId)
                                    .withString("className", className)
                                    .withString("H5Url", url)
                                    .navigation();
                        }
                        break;
                }
            }
        });
        binding.homeSmartRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reruns the initial load. The refresh indicator closes after a fixed 1000 ms,
                // whether or not the load has finished by then.
                viewModel.initUiData();
                refreshLayout.finishRefresh(1000);
            }
        });
        binding.homeSmartRefreshView.setEnableLoadMore(false);
        binding.rvRecommend.setItemViewCacheSize(20);
        // With nested scrolling off, these lists no longer pass their scrolls to a
        // nested-scrolling parent. The item-view caches (20, or 5 for live courses) keep
        // off-screen rows for reuse without rebinding.
        binding.rvRecommend.setNestedScrollingEnabled(false);
        binding.liveCourseRecycleView.setItemViewCacheSize(5);
        binding.liveCourseRecycleView.setNestedScrollingEnabled(false);
        binding.hotClassRecycleView.setItemViewCacheSize(20);
        binding.hotClassRecycleView.setNestedScrollingEnabled(false);

        if (viewModel.isHDSX) {
            // Looked up by id and null-checked, and configured only when viewModel.isHDSX is set.
            RecyclerView hdsxClassRecycleView = binding.getRoot().findViewById(R.id.hdsx_class_recycle_view);
            if (hdsxClassRecycleView != null) {
                hdsxClassRecycleView.setItemViewCacheSize(20);
                hdsxClassRecycleView.setNestedScrollingEnabled(false);
            }
        }

        Glide.with(this).load(R.drawable.ic_customer_service).into(binding.ivCustomerService);
        //点击调起客服
        binding.ivCustomerService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ApplicationInfo appInfo = null;
                try {
                    // WECHAT_APPKEY is read from the application meta-data, which the returned
                    // info includes only because GET_META_DATA is requested.
                    appInfo = requireActivity().getPackageManager().getApplicationInfo(requireActivity().getPackageName(), PackageManager.GET_META_DATA);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                String appKey = appInfo.metaData.getString("WECHAT_APPKEY");
                IWXAPI api = WXAPIFactory.createWXAPI(requireActivity(), appKey);
                // The dialog attaches to whichever activity AppManager reports as current and
                // cannot be cancelled from outside its buttons. With autoDismiss off, each button
                // dismisses it itself.
                new MaterialDialog.Builder(AppManager.getAppManager().currentActivity())
                        .cancelable(false).autoDismiss(false)
                        .title("权限说明")
                        .titleGravity(GravityEnum.CENTER)
                        .content("为了使用微信客服功能，需跳转至微信APP，是否同意？")
                        .contentGravity(GravityEnum.START)
                        .positiveText("同意").negativeText("不同意")
                        .buttonsGravity(GravityEnum.CENTER)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                                // 微信版本需支持企业客服
                                if (api.getWXAppSupportAPI() >= Build.SUPPORT_OPEN_CUSTOMER_SERVICE_CHAT) {
                                    WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                                    req.corpId = UserInfoUtils.getWeChatCompanyId(); // 企业ID
                                    req.url = UserInfoUtils.getWeChatServiceLink(); // 客服URL
                                    api.sendReq(req);
                                }
                            }
                        })
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                                // Declining closes the dialog and shows a short toast saying that
                                // opening WeChat customer service failed.
                                ToastUtils.showShort("调起微信客服失败");
                            }
                        })
                        .build()
                        .show();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Autoplay starts in onStart and stops in onStop, so the banner advances only between
        // those two callbacks.
        binding.homeBanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.homeBanner.stopAutoPlay();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Snaps a horizontal LinearLayoutManager list so the chosen item's decorated start edge lines
     * up with the list's start padding, rather than centring it as LinearSnapHelper does.
     */
    private static class MySnapHelper extends LinearSnapHelper {

        private OrientationHelper mHorizonHelper;


        @Override
        public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {

            // out[1] stays 0, so no vertical correction is ever made. A list that cannot scroll
            // horizontally gets 0 for both values, so no snap motion happens.
            int[] out = new int[2];

            if (layoutManager.canScrollHorizontally()) {
                out[0] = distanceToStart(targetView, getHorizonHelper(layoutManager));
            } else {
                out[0] = 0;
            }

            return out;
        }

        @Override
        public View findSnapView(RecyclerView.LayoutManager layoutManager) {
            return findStartView(layoutManager, getHorizonHelper(layoutManager));
        }


        private int distanceToStart(View targetView, OrientationHelper helper) {
            // Positive when the item starts after the padding, negative when it is partly scrolled
            // off. An item starting at -120 px with 0 padding gives -120, scrolling back 120 px to
            // reveal it.
            return helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
        }

        private View findStartView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {

            LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
            int firstChild = manager.findFirstVisibleItemPosition();

            manager.findLastVisibleItemPosition();
            // NO_POSITION means no visible item, as in an empty list. Returning null tells
            // SnapHelper there is nothing to snap to.
            if (firstChild == RecyclerView.NO_POSITION) {
                return null;
            }
            View child = layoutManager.findViewByPosition(firstChild);
            // Keeps the first visible item if its end lies at or past half its own width,
            // otherwise picks the next item. For a 300 px item, an end at 160 px passes (160 ≥
            // 150) and keeps it, while an end at 100 px selects the next one.
            if (helper.getDecoratedEnd(child) >= helper.getDecoratedMeasurement(child) / 2 && helper.getDecoratedEnd(child) > 0) {
                return child;
            } else {
                // Past the last item there is no view at firstChild + 1, so null is returned and
                // no snap takes place.
                return layoutManager.findViewByPosition(firstChild + 1);
            }
        }


        /**
         * The helper is created for the first layout manager passed in and reused for every later
         * call.
         */
        private OrientationHelper getHorizonHelper(RecyclerView.LayoutManager layoutManager) {
            if (mHorizonHelper == null) {
                mHorizonHelper = OrientationHelper.createHorizontalHelper(layoutManager);

            }

            return mHorizonHelper;
        }
    }
}
