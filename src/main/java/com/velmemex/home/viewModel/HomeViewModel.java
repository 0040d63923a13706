/*
 * Loads the home page's banners and menu icons from the server and exposes them as bindable state.
 * initUiData builds a request from the stored token and current training id and posts it. On a
 * successful reply it rebuilds the banner list, the matching list of image URLs and the list of
 * icon item view models; the layout binds menuIconList through menuIconBinding. A refused reply or
 * a request error only shows a toast and leaves the previous state in place. saveSelectedClass
 * writes a chosen class and its name to the stored class info.
 */
package com.velmemex.home.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.velmemex.base.base.BaseRequest;
import com.velmemex.base.bean.ClassInfoBean;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.home.BR;
import com.velmemex.home.R;
import com.velmemex.home.bean.HomeBannerBean;
import com.velmemex.home.bean.HomeDataBean;
import com.velmemex.home.service.HomeService;
import com.velmemex.study.entity.HomeMenuIcons;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The home page: its banners and menu icons, loaded from the server.
 */
public class HomeViewModel extends BaseViewModel {

    /**
     * This build has no HDSX variant, so its class list stays hidden.
     */
    public boolean isHDSX = false;

    /**
     * The banners in the order the banner view shows them; a click position indexes this list.
     */
    public List<HomeBannerBean> banners = new ArrayList<>();

    /**
     * Image URLs in the same order as banners, so entry i here is banner i; set as a whole new
     * list on each load, so bound views get one change.
     */
    public ObservableField<List<String>> bannerImages = new ObservableField<>();

    /**
     * One item view model per menu icon; cleared and refilled on each successful load.
     */
    public ObservableList<HomeYdyIconViewModel> menuIconList = new ObservableArrayList<>();

    /**
     * Binds each icon item to item_home_menu_icon through the homeYdyIconViewModel variable.
     */
    public ItemBinding<HomeYdyIconViewModel> menuIconBinding = ItemBinding.of(BR.homeYdyIconViewModel, R.layout.item_home_menu_icon);

    public HomeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 加载轮播图和菜单图标
     */
    public void initUiData() {
        // The server identifies the user and the training from the stored token and current
        // training id.
        BaseRequest request = new BaseRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setTrainingId(UserInfoUtils.getCurrentTrainingId());
        // schedulersTransformer runs the request off the main thread and delivers results on it,
        // so the consumers below may write bound fields.
        RetrofitClient.getInstance().create(HomeService.class)
                .getHomeData(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<HomeDataBean>>() {
                    @Override
                    public void accept(BaseResponse<HomeDataBean> response) throws Exception {
                        // A reply flagged as not successful shows the server's message and keeps
                        // the previous banners and icons.
                        if (!response.isMsg()) {
                            ToastUtils.showShort(response.getMessage());
                            return;
                        }
                        HomeDataBean data = response.getInfo();
                        // A missing banner list becomes an empty one, so the loop below and any
                        // lookup by click position see zero banners, not null.
                        banners = data.getBanners() == null ? new ArrayList<>() : data.getBanners();
                        List<String> images = new ArrayList<>();
                        for (HomeBannerBean banner : banners) {
                            images.add(banner.getImgUrl());
                        }
                        bannerImages.set(images);
                        // Cleared before refilling, so a repeated load doesn't append duplicates;
                        // with no icons in the reply the list stays empty.
                        menuIconList.clear();
                        if (data.getMenuIcons() != null) {
                            for (HomeMenuIcons icon : data.getMenuIcons()) {
                                // Each item gets this view model as its parent; it is written
                                // HomeViewModel.this because a plain this would be the anonymous
                                // Consumer.
                                menuIconList.add(new HomeYdyIconViewModel(HomeViewModel.this, icon));
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Request errors land here, and so does an exception thrown inside the
                        // success consumer; both show the same network toast.
                        ToastUtils.showShort(R.string.please_check_u_network);
                    }
                });
    }

    /**
     * 保存选中的班级
     */
    public void saveSelectedClass(ClassInfoBean classInfo) {
        // Stores the chosen class and, as a separate entry, its name; classInfo must not be null.
        UserClassInfoUtils.saveUserSelectClassInfo(classInfo);
        UserClassInfoUtils.saveUserSelectName(classInfo.getClassName());
    }
}
