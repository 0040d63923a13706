/*
 * Drives the share grid and the third-party share flow. initData stores the share text, link and
 * ids, then builds one ShareItemViewModel per ICON_RES entry, pairing icon i with name i from the
 * shares_open array. onCreate registers for item click positions. When all permissions are
 * granted, positions 0 to 3 pick WeChat, WeChat Moments, QQ or QZone, check SDK support and client
 * installation, report the share once through submitShare, record shareType and launch a link card
 * with umShareListener. Because mContext is cast to Activity for every SDK and permission call,
 * the context passed in must be an Activity.
 */
package com.velmemex.course.viewModel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.velmemex.base.request.PointsPostRequest;
import com.velmemex.base.service.MineBaseService;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.course.BR;
import com.velmemex.course.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ShareViewModel extends BaseViewModel {
    /**
     * ShareItemViewModel sends on this key and onCreate registers on it, so both sides must use
     * this constant.
     */
    public static final String KEY_CLICK_POSITION = "key_click_positon";
    /**
     * Every item binds the same layout and the same binding variable, whatever its position.
     */
    public ItemBinding<ItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<ItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ItemViewModel item) {
            itemBinding.set(BR.shareItemViewModel, R.layout.item_share_window);

        }
    });

    public BindingRecyclerViewAdapter<ItemViewModel> shareAdapter = new BindingRecyclerViewAdapter<>();

    /**
     * The order of this list defines the positions the click handler receives; initData appends to
     * it without clearing.
     */
    public ObservableList<ItemViewModel> observableList = new ObservableArrayList<>();

    /**
     * Set true by cancelCommand or by an unknown position; the fragment watches it, calls goBack
     * and resets it.
     */
    public ObservableBoolean isGoBack = new ObservableBoolean(false);

    /**
     * Index i must line up with entry i of shares_open and with the position branches in onCreate
     * (0 WeChat, 1 Moments, 2 QQ, 3 QZone); if shares_open has fewer than four entries, initData
     * throws ArrayIndexOutOfBoundsException.
     */
    private static final int[] ICON_RES = {R.drawable.ic_weixin, R.drawable.ic_friend, R.drawable.ic_qq, R.drawable.ic_zone};
    private String[] shareNames;


    /**
     * Every one of these must be granted before any share is attempted; otherwise the click
     * handler requests them all instead.
     */
    private String[] permissions = new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.ACCESS_WIFI_STATE};

    private Context mContext;
    private UMShareAPI mShareAPI;
    /**
     * Empty until initData copies in the values that postShare puts on the link card.
     */
    private String title = "";
    private String content = "";
    private String link = "";
    private String imgUrl = "";

    public ShareViewModel(@NonNull Application application, Context context) {
        super(application);
        mContext = context;

    }


    /**
     * Must run before any click is handled, because mShareAPI is only assigned at its end and
     * isClientInstalled and CheckMetaDataAvailable dereference it.
     */
    public void initData(String title, String content, String link, int sectionId, int classId, boolean isFull) {
        this.title = title;
        this.content = content;
        this.link = link;
        this.sectionId = sectionId;
        this.classId = classId;
        shareNames = mContext.getResources().getStringArray(R.array.shares_open);
        for (int i = 0; i < ICON_RES.length; i++) {
            ShareItemViewModel itemViewModel = new ShareItemViewModel(this, ICON_RES[i], shareNames[i], isFull);
            observableList.add(itemViewModel);
        }
        mShareAPI = UMShareAPI.get(mContext);
    }

    /**
     * 点击取消
     */
    public BindingCommand cancelCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            isGoBack.set(true);
        }
    });

    /**
     * Once true, later shares through this instance skip submitShare, so the share count is posted
     * at most once per view model. It is set before the share outcome is known, so a cancelled
     * first attempt still counts.
     */
    private boolean isShareCallback = false;

    @Override
    public void onCreate() {
        super.onCreate();
        // Checks run in this order for each platform: permissions, SDK support, client installed,
        // one-time submitShare, shareType, then postShare. A failed check shows a toast and stops,
        // and a missing permission only triggers a request, so the user has to tap again after
        // granting it.
        Messenger.getDefault().register(this, KEY_CLICK_POSITION, Integer.class, new BindingConsumer<Integer>() {
            @Override
            public void call(Integer position) {
                if (checkPermission(permissions)) {
                    if (position == 0) {//点击了微信
                        boolean isHasMetaData = CheckMetaDataAvailable(SHARE_MEDIA.WEIXIN);
                        if (!isHasMetaData) {
                            ToastUtils.showShort("暂不支持微信分享");
                        } else {
                            boolean isIns = isClientInstalled(SHARE_MEDIA.WEIXIN);
                            if (!isIns) {
                                ToastUtils.showShort("您还没有安装微信");
                            } else {
                                //分享回调
                                if (!isShareCallback) {
                                    isShareCallback = true;
                                    submitShare();
                                }
                                // shareType codes differ from grid positions: position 0 gives 3,
                                // 1 gives 4, 2 gives 1 and 3 gives 2; the fragment returns this
                                // value in its result intent.
                                shareType = 3;
                                postShare(SHARE_MEDIA.WEIXIN);
                            }
                        }
                    } else if (position == 1) {//微信朋友圈
                        boolean isHasMetaData = CheckMetaDataAvailable(SHARE_MEDIA.WEIXIN_CIRCLE);
                        if (!isHasMetaData) {
                            ToastUtils.showShort("暂不支持微信朋友圈分享");
                        } else {
                            boolean isIns = isClientInstalled(SHARE_MEDIA.WEIXIN_CIRCLE);
                            if (!isIns) {
                                ToastUtils.showShort("您还没有安装微信");
                            } else {
                                //分享回调
                                if (!isShareCallback) {
                                    isShareCallback = true;
                                    submitShare();
                                }
                                shareType = 4;
                                postShare(SHARE_MEDIA.WEIXIN_CIRCLE);
                            }

                        }
                    } else if (position == 2) {//QQ好友
                        boolean isHasMetaData = CheckMetaDataAvailable(SHARE_MEDIA.QQ);
                        if (!isHasMetaData) {
                            ToastUtils.showShort("暂不支持QQ分享");
                        } else {
                            boolean isIns = isClientInstalled(SHARE_MEDIA.QQ);
                            if (!isIns) {
                                ToastUtils.showShort("请安装QQ客户端或者升级QQ客户端");
                            } else {
                                //分享回调
                                if (!isShareCallback) {
                                    isShareCallback = true;
                                    submitShare();
                                }
                                shareType = 1;
                                postShare(SHARE_MEDIA.QQ);

                            }
                        }
                    } else if (position == 3) {//QQ空间
                        boolean isHasMetaData = CheckMetaDataAvailable(SHARE_MEDIA.QZONE);
                        if (!isHasMetaData) {
                            ToastUtils.showShort("暂不支持QQ空间分享");
                        } else {
                            // This branch checks installation for SHARE_MEDIA.QQ rather than
                            // QZONE, so a QZone share goes ahead only when the QQ client reports
                            // as installed.
                            boolean isIns = isClientInstalled(SHARE_MEDIA.QQ);
                            if (!isIns) {
                                ToastUtils.showShort("请安装QQ客户端或者升级QQ客户端");
                            } else {
                                //分享回调
                                if (!isShareCallback) {
                                    isShareCallback = true;
                                    submitShare();
                                }
                                shareType = 2;
                                postShare(SHARE_MEDIA.QZONE);
                            }
                        }
                    } else {
                        // Reached for any position outside 0 to 3, such as the -1 that indexOf
                        // returns for an item not in the list.
                        isGoBack.set(true);
                    }
                } else {
                    // Only asks for the permissions; the grant result goes to the Activity, and
                    // nothing here retries the share.
                    getAppPermission();
                }
            }
        });

        // Every kind of list change, even one inserted item, leads to a full notifyDataSetChanged
        // on shareAdapter.
        observableList.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<ItemViewModel>>() {
            @Override
            public void onChanged(ObservableList<ItemViewModel> itemViewModels) {
                //值发生改变，通知利用adapter验证更新
                shareAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(ObservableList<ItemViewModel> itemViewModels, int i, int i1) {
                //值发生改变，通知利用adapter验证更新

                shareAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(ObservableList<ItemViewModel> itemViewModels, int i, int i1) {
                //值发生改变，通知利用adapter验证更新

                shareAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(ObservableList<ItemViewModel> itemViewModels, int i, int i1, int i2) {
                //值发生改变，通知利用adapter验证更新

                shareAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(ObservableList<ItemViewModel> itemViewModels, int i, int i1) {
                //值发生改变，通知利用adapter验证更新

                shareAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 判断是否获取到权限
     *
     * @param permission
     * @return
     */
    private boolean checkPermission(String... permission) {
        // Below API 23 (Marshmallow) permissions are granted at install time, so there is nothing
        // to check at runtime.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        // Returns false at the first permission that is not granted, so all of them must be
        // granted for true.
        for (String str : permission) {
            if (ContextCompat.checkSelfPermission(mContext, str) != PackageManager.PERMISSION_GRANTED) {
                // 没有授权
                return false;
            }
        }
        return true;

    }

    /**
     * 判断是否安装了特定的分享客户端
     *
     * @param media 分享的平台
     * @return
     */
    private Boolean isClientInstalled(SHARE_MEDIA media) {
        // Needs initData to have run first, since mShareAPI is assigned there.
        return mShareAPI.isInstall((Activity) mContext, media);
    }


    /**
     * 判断分享设置是否正确
     *
     * @param media 分享的平台
     * @return
     */
    private boolean CheckMetaDataAvailable(SHARE_MEDIA media) {
        // Asks the share SDK whether the platform is supported; a false result gives the "not
        // supported" toast for that platform.
        return mShareAPI.isSupport((Activity) mContext, media);
    }

    private boolean getAppPermission() {
        // 20002 is the request code the Activity receives in its permission callback; this method
        // returns true in every case.
        ActivityCompat.requestPermissions((Activity) mContext, permissions, 20002);
        return true;
    }


    /**
     * 分享
     */

    private void postShare(SHARE_MEDIA share_media) {
        UMImage image;

        // Only logs the configured logo URL; the thumbnail actually used is the bundled
        // R.mipmap.share_logo below.
        KLog.e("Alder:Share:ImageUrl:" + UserInfoUtils.getShareLogoURL());


        image = new UMImage(mContext, R.mipmap.share_logo);
        image.compressFormat = Bitmap.CompressFormat.PNG;
        // The share is a web card: link as target, title and content as heading and description,
        // and the logo as thumbnail, sent through ShareAction with umShareListener so the outcome
        // comes back here.
        UMWeb web = new UMWeb(link);
        web.setTitle(title);//标题
        web.setDescription(content);//描述
        web.setThumb(image);
        new ShareAction((Activity) mContext)
                .setPlatform(share_media)
                .setCallback(umShareListener)
                .withMedia(web)
                .share();
    }

    /**
     * sectionId and classId come from initData and are sent by submitShare. code and shareType are
     * public so the fragment's goBack can read them, and shareType stays 0 until a share starts.
     */
    private int sectionId;
    private int classId;
    public int code;
    public int shareType;

    /**
     * 更新课件分享数
     */
    private void submitShare() {
        // Builds the points request from the stored token, current training id, section and class.
        // Both the success and error handlers are empty, so the outcome has no effect here, and
        // the share itself goes ahead whether or not the post succeeds.
        PointsPostRequest request = new PointsPostRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setTrainingId(UserInfoUtils.getCurrentTrainingId());
        request.setSectionId(sectionId);
        request.setClassId(classId);
        RetrofitClient.getInstance().create(MineBaseService.class)
                .submitShare(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(baseResponse -> {

                }, throwable -> {

                });

    }

    /**
     * 回调监听器
     */
    private UMShareListener umShareListener = new UMShareListener() {
        // onStart does nothing, while onResult, onError and onCancel each call finish(), so every
        // outcome after a share is launched ends with finish().
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override

        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.showShort("分享成功");

            finish();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.showShort("分享失败");
            finish();
            // The SDK may pass a null Throwable, so the message is logged only when one is
            // present.
            if (t != null) {
                Log.d("throw", "throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            finish();
        }
    };
}
