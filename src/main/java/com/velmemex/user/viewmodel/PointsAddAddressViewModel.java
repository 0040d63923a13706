package com.velmemex.user.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.velmemex.user.bean.ProvinceBean;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * State of the address form. The region ids stay 0 until all three levels are picked in the
 * popup; addressId 0 means a new address (no delete button), otherwise the one being edited.
 */
public class PointsAddAddressViewModel extends BaseViewModel {

    public ObservableField<ProvinceBean> provinceBeanField = new ObservableField<>(new ProvinceBean());
    public ObservableInt provinceId = new ObservableInt(0);
    public ObservableInt cityId = new ObservableInt(0);
    public ObservableInt areaId = new ObservableInt(0);
    public ObservableBoolean isDefault = new ObservableBoolean(false);
    public ObservableInt addressId = new ObservableInt(0);

    public PointsAddAddressViewModel(Application application) {
        super(application);
    }

    public void initData(Bundle bundle) {
        if (bundle != null) {
            addressId.set(bundle.getInt("BUNDLE_ADDRESS_ID"));
            isDefault.set(bundle.getBoolean("BUNDLE_IS_DEFAULT"));
        }
    }
}
