/*
 * Edits or deletes a delivery address, with province, city and area picked from a bottom popup.
 * initData passes the fragment arguments to the view model and builds the popup, which also starts
 * loading the region tree. It then wires three clicks: the region row opens the popup, the delete
 * button asks for confirmation, and the save button checks the form. The picked ids are kept in
 * viewModel.provinceId, cityId and areaId; the popup's list clicks write them and saveAddress
 * reads them. Save and delete both post the token and training id, then on success send a value
 * tagged "edit_address" through Messenger and finish the activity.
 */
package com.velmemex.user.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.liys.dialoglib.LDialog;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.adapter.AreaAdapter;
import com.velmemex.user.adapter.CityAdapter;
import com.velmemex.user.adapter.ProvinceAdapter;
import com.velmemex.user.bean.ProvinceBean;
import com.velmemex.user.databinding.PointsAddNewAddressBinding;
import com.velmemex.base.request.PointsPostRequest;
import com.velmemex.user.request.PointsRequest;
import com.velmemex.user.request.PointsSaveAddressRequest;
import com.velmemex.user.service.ApiMineService;
import com.velmemex.user.viewmodel.PointsAddAddressViewModel;

import java.util.Objects;

import io.reactivex.disposables.CompositeDisposable;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.RegexUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class PointsAddAddressFragment extends BaseFragment<PointsAddNewAddressBinding, PointsAddAddressViewModel> {
    /**
     * Built once in initPopView and reused for every opening. The views found inside it are kept
     * in the fields below.
     */
    private PopupWindow mPopWindow;
    private RecyclerView recyclerProvince;
    private ImageView ivDismiss;
    private ProvinceAdapter provinceAdapter;
    private CityAdapter cityAdapter;
    private AreaAdapter areaAdapter;
    private TextView tvProvince, tvCity, tvArea;
    /**
     * Indexes of the last picked province, city and area. The nested click listeners in
     * popupAdapter read them to look up names and ids in the loaded ProvinceBean.
     */
    private int firstPosition, secondPosition, thirdPosition;
    private TextView confirmButton;
    /**
     * Holds the save and delete subscriptions so that onDestroy can drop them.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.points_add_new_address;
    }

    @Override
    public int initVariableId() {
        return BR.pointsAddAddressViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        Bundle arguments = getArguments();
        viewModel.initData(arguments);
        initPopView();
        binding.llPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup opens only once a region list has been loaded; otherwise the user is
                // asked to check the network.
                if (viewModel.provinceBeanField.get().getProvinceList() != null) {
                    backgroundAlpha(0.5f); //调节透明度
                    mPopWindow.showAtLocation(binding.rtvReceiveInfo, Gravity.BOTTOM, 0, 10);
                    // Rebuilding the adapter on each opening restarts the pick at the province
                    // level and hides the confirm button again. The labels keep showing the
                    // previous pick.
                    popupAdapter(Objects.requireNonNull(viewModel.provinceBeanField.get()));
                } else {
                    ToastUtils.showShort(com.velmemex.base.R.string.please_check_u_network);
                }
            }
        });
        binding.del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAlterDialog();
            }
        });
        binding.rtvReceiveInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks use the number with spaces stripped, as saveAddress sends it.
                String receiverPhone = binding.receiverPhone.getText().toString().replaceAll(" ", "");
                // The checks run in this order, and the first failure shows its message and stops:
                // receiver name, phone present, phone format, all three region ids non-zero, then
                // detailed address. Only when every check passes is saveAddress called.
                if (StringUtils.isEmpty(binding.receiver.getText())) {
                    ToastUtils.showShort(getResources().getString(R.string.please_input_receiver));
                    return;
                }
                if (StringUtils.isEmpty(receiverPhone)) {
                    ToastUtils.showShort(getResources().getString(R.string.please_input_contact_phone));
                    return;
                }
                if (!RegexUtils.isMobileSimple(receiverPhone)) {
                    ToastUtils.showShort("请输入正确的手机号码");
                    return;
                }
                // A zero id means that level was never picked, or was reset when a higher level
                // was picked again in popupAdapter.
                if (viewModel.provinceId.get() == 0 || viewModel.cityId.get() == 0 || viewModel.areaId.get() == 0) {
                    ToastUtils.showShort(getResources().getString(R.string.please_select_whole_address));
                    return;
                }
                if (StringUtils.isEmpty(binding.detailAddress.getText())) {
                    ToastUtils.showShort(getResources().getString(R.string.please_input_detailed_address));
                    return;
                }
                saveAddress();
            }
        });
    }

    /**
     * Opens a centred confirmation dialog from layout_del_address. Its cancel_button only closes
     * it, and confirm_button calls deleteAddress.
     */
    private void showAlterDialog() {
        LDialog.newInstance(getContext(), R.layout.layout_del_address)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(130)
                .setBgRadius(8)
                .setMaskValue(0.5f)// 设置背景遮罩，范围0~1
                .setOnTouchOutside(true) // 设置弹窗外点击使弹窗消失
                .setGravity(Gravity.CENTER)
                .setAnimations("scale")// 设置动画
                .setCancelBtn(R.id.cancel_button)
                .setOnClickListener(new LDialog.DialogOnClickListener() {
                    @Override
                    public void onClick(View view, LDialog lDialog) {
                        deleteAddress();
                    }
                }, R.id.confirm_button)
                .show();
    }

    private void initPopView() {
        View contentView = View.inflate(getContext(), R.layout.popup_bottom_layout, null);
        ivDismiss = contentView.findViewById(R.id.iv_dismiss);
        recyclerProvince = contentView.findViewById(R.id.recycler_province);
        confirmButton = contentView.findViewById(R.id.confirm_button);
        tvProvince = contentView.findViewById(R.id.tv_province);
        tvCity = contentView.findViewById(R.id.tv_city);
        tvArea = contentView.findViewById(R.id.tv_area);

        // The labels start at normal weight, and each one turns bold once its level is picked.
        tvProvince.getPaint().setFakeBoldText(false);
        tvCity.getPaint().setFakeBoldText(false);
        tvArea.getPaint().setFakeBoldText(false);

        // The popup takes half the screen height; for example, a screen 1920 px tall gives 960 px.
        int height = getResources().getDisplayMetrics().heightPixels / 2;
        mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, height);
        // The popup takes no focus and ignores outside touches, so only the dismiss icon or the
        // confirm button closes it.
        mPopWindow.setFocusable(false);
        mPopWindow.setTouchable(true);
        mPopWindow.setOutsideTouchable(false);
        mPopWindow.setAnimationStyle(R.style.popupWindow);

        // Loading starts as soon as the popup exists, so the list can be ready before the region
        // row is tapped.
        getProvinceList();
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the dimming from backgroundAlpha(0.5f), whichever way the popup was
                // closed.
                backgroundAlpha(1f);
            }
        });
        ivDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                // The address row shows the three labels joined with no separator. The ids that
                // will be saved are already in the view model.
                binding.localAddress.setText(tvProvince.getText().toString() + tvCity.getText().toString() + tvArea.getText().toString());
                binding.localAddress.setTextColor(getResources().getColor(R.color.main_title_bar_text_color));
            }
        });
    }

    /**
     * 改变背景透明度的方法
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, 0.5 while the popup is open and 1 after
        // it closes, and adds FLAG_DIM_BEHIND.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * 获取省市区
     */
    public void getProvinceList() {
        // Only result code 10000 stores the tree and fills the popup list. Any other code or an
        // error leaves provinceBeanField as it was. The loading dialog closes in every case.
        showLoadingDialog();
        PointsRequest pointsRequest = new PointsRequest();
        pointsRequest.setToken(UserInfoUtils.getToken());
        pointsRequest.setTrainingId(UserInfoUtils.getCurrentTrainingId());
        RetrofitClient.getInstance().create(ApiMineService.class).getProvinceList(pointsRequest)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(response -> {
                    if (response.getResultCode() == 10000) {
                        viewModel.provinceBeanField.set(response.getInfo());
                        popupAdapter(viewModel.provinceBeanField.get());
                    }
                    dismissLoadingDialog();
                }, throwable -> dismissLoadingDialog());
    }

    /**
     * 地址三级列表适配器
     */
    public void popupAdapter(ProvinceBean provinceBean) {
        // The confirm button stays hidden until an area is picked, so the popup cannot be
        // confirmed with only a province or a city chosen.
        confirmButton.setVisibility(View.INVISIBLE);
        provinceAdapter = new ProvinceAdapter(getContext(), provinceBean.getProvinceList());
        recyclerProvince.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerProvince.setAdapter(provinceAdapter);
        // One RecyclerView serves all three levels, and each click swaps in the next level's
        // adapter. Picking a new province clears the city and area ids, and a new city the area id,
        // so an unfinished pick cannot be saved; their labels stay until they are picked again.
        provinceAdapter.setOnItemClickListener((provincePosition, provinceList) -> {
            firstPosition = provincePosition;
            tvProvince.setText(provinceBean.getProvinceList().get(firstPosition).getProvinceName());
            tvProvince.setTextColor(getResources().getColor(R.color.main_title_bar_text_color));
            tvProvince.getPaint().setFakeBoldText(true);
            viewModel.provinceId.set(provinceBean.getProvinceList().get(firstPosition).getProvinceId());//拿到点击省市第一栏省份id
            viewModel.cityId.set(0);
            viewModel.areaId.set(0);
            // The city list comes from the picked province. A new adapter and layout manager
            // replace the province level in the same RecyclerView.
            cityAdapter = new CityAdapter(getContext(), provinceBean.getProvinceList().get(provincePosition).getCityList());
            recyclerProvince.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerProvince.setAdapter(cityAdapter);
            cityAdapter.setOnItemClickListener((cityPosition, cityList) -> {
                secondPosition = cityPosition;
                tvCity.setText(provinceBean.getProvinceList().get(firstPosition).getCityList().get(secondPosition).getCityName());
                tvCity.setTextColor(getResources().getColor(R.color.main_title_bar_text_color));
                tvCity.getPaint().setFakeBoldText(true);
                viewModel.cityId.set(provinceBean.getProvinceList().get(firstPosition).getCityList().get(secondPosition).getCityId());//拿到点击省市第二栏城市id
                viewModel.areaId.set(0);
                // The area list comes from the picked city and replaces the city level in the same
                // way.
                areaAdapter = new AreaAdapter(getContext(), provinceBean.getProvinceList().get(firstPosition).getCityList().get(cityPosition).getAreaList());
                recyclerProvince.setLayoutManager(new LinearLayoutManager(getContext()));
                recyclerProvince.setAdapter(areaAdapter);
                areaAdapter.setOnItemClickListener((areaPosition, areaList) -> {
                    thirdPosition = areaPosition;
                    tvArea.setText(provinceBean.getProvinceList().get(firstPosition).getCityList().get(secondPosition).getAreaList().get(thirdPosition).getAreaName());
                    tvArea.setTextColor(getResources().getColor(R.color.main_title_bar_text_color));
                    tvArea.getPaint().setFakeBoldText(true);
                    // Picking an area is the last step, so only now can the popup be confirmed.
                    confirmButton.setVisibility(View.VISIBLE);
                    viewModel.areaId.set(provinceBean.getProvinceList().get(firstPosition).getCityList().get(secondPosition).getAreaList().get(thirdPosition).getAreaId());//拿到点击省市第三栏区id
                });
            });
        });
    }


    /**
     * 保存地址
     */
    private void saveAddress() {
        // Sends the three region ids, the receiver, the phone with spaces removed, the detailed
        // address, the default flag and viewModel.addressId. On result 10000 a success toast is
        // shown and the screen closes; any other code shows the server's message, and an error
        // shows the network message.
        showLoadingDialog();
        PointsSaveAddressRequest saveAddressRequest = new PointsSaveAddressRequest();
        saveAddressRequest.setToken(UserInfoUtils.getToken());
        saveAddressRequest.setTrainingId(UserInfoUtils.getCurrentTrainingId());
        saveAddressRequest.setProvinceId(viewModel.provinceId.get());
        saveAddressRequest.setCityId(viewModel.cityId.get());
        saveAddressRequest.setAreaId(viewModel.areaId.get());
        saveAddressRequest.setName(binding.receiver.getText().toString());
        saveAddressRequest.setPhone(binding.receiverPhone.getText().toString().replaceAll(" ", ""));
        saveAddressRequest.setAddress(binding.detailAddress.getText().toString());
        saveAddressRequest.setDefault(viewModel.isDefault.get());
        saveAddressRequest.setAddressId(viewModel.addressId.get());
        mDisposables.add(RetrofitClient.getInstance().create(ApiMineService.class).saveAddress(saveAddressRequest)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(response -> {
                    if (response.getResultCode() == 10000) {
                        ToastUtils.showShort(getResources().getString(R.string.update_address_success));
                        // A save sends 1 and a delete sends 2 on the same "edit_address" token, so
                        // one receiver can tell them apart.
                        Messenger.getDefault().send(1, "edit_address");
                        // The form is closed only after a save succeeds; after a failure it stays
                        // open for another try.
                        getActivity().finish();
                    } else {
                        ToastUtils.showShort(response.getMessage());
                    }
                    dismissLoadingDialog();
                }, throwable -> {
                    dismissLoadingDialog();
                    ToastUtils.showShort(com.velmemex.base.R.string.please_check_u_network);
                }));
    }

    /**
     * 删除地址
     */
    private void deleteAddress() {
        // Deletes the address whose id is in viewModel.addressId. The result is handled as in
        // saveAddress, except that the value sent is 2.
        PointsPostRequest pointsPostRequest = new PointsPostRequest();
        pointsPostRequest.setToken(UserInfoUtils.getToken());
        pointsPostRequest.setTrainingId(UserInfoUtils.getCurrentTrainingId());
        // The id comes from the view model as initData set it up from the arguments.
        pointsPostRequest.setAddressId(viewModel.addressId.get());
        mDisposables.add(RetrofitClient.getInstance().create(ApiMineService.class).deleteAddress(pointsPostRequest)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(response -> {
                    if (response.getResultCode() == 10000) {
                        ToastUtils.showShort(getResources().getString(R.string.delete_address_success));
                        Messenger.getDefault().send(2, "edit_address");
                        getActivity().finish();
                    } else {
                        ToastUtils.showShort(response.getMessage());
                    }
                    dismissLoadingDialog();
                }, throwable -> {
                    dismissLoadingDialog();
                    ToastUtils.showShort(com.velmemex.base.R.string.please_check_u_network);
                }));
    }

    /**
     * A save or delete still on its way is dropped with the screen.
     */
    @Override
    public void onDestroy() {
        mDisposables.clear();
        super.onDestroy();
    }
}
