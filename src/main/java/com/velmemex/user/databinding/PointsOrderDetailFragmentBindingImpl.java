/*
 * Renders one exchange order's detail from a PointsOrderDetailViewModel into an image and nine
 * text lines. executeBindings registers three observable fields of the model, so a set() on any of
 * them reaches onFieldChange, which flags that field's bit and returns true so the base class
 * requests a rebind. Each pass re-reads all three fields, builds the labelled strings (points,
 * quantity, order number, time, receiver, address, carrier and tracking number) and writes every
 * view, even when only one field changed. The carrier and tracking labels appear only when their
 * field holds a non-null string.
 */
package com.velmemex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.user.BR;

/**
 * Fills the exchange detail from the view model. Local fields: 0 exchangeDetailBean,
 * 1 expressNameLiveData, 2 expressCodeLiveData. Dirty bits: 0x1-0x4 those fields, 0x8 the view
 * model was replaced, 0x10 a full refresh; any of them rewrites every view.
 */
public class PointsOrderDetailFragmentBindingImpl extends PointsOrderDetailFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All eleven views are found through binding tags, so no id map is kept.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;

    public PointsOrderDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 the root layout, 1 the rounded image, 2-10 the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PointsOrderDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Sizes the listener slots used by the three updateRegistration calls in executeBindings.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        // Schedules the first pass with 0x10, so the text views start empty even before a model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops any pending bits, which loses nothing because every bit leads to
                // the same full rewrite.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.pointsOrderDetailViewModel == variableId) {
            setPointsOrderDetailViewModel((com.velmemex.user.viewmodel.PointsOrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPointsOrderDetailViewModel(@Nullable com.velmemex.user.viewmodel.PointsOrderDetailViewModel PointsOrderDetailViewModel) {
        this.mPointsOrderDetailViewModel = PointsOrderDetailViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next executeBindings move its three registrations to the new
            // model's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.pointsOrderDetailViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes (BR._all, as set() sends) mark a field dirty.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 2) {
            // Slots outside 0-2 do not exist here, so they never request a rebind.
            return false;
        }
        synchronized(this) {
                // Example: a change on expressCodeLiveData, slot 2, sets 1L << 2 = 0x4.
                mDirtyFlags |= 1L << localFieldId;
        }
        // Returning true asks the base class to schedule executeBindings.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets a change that arrives mid-pass
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.user.viewmodel.PointsOrderDetailViewModel viewModel = mPointsOrderDetailViewModel;
        androidx.databinding.ObservableField<com.velmemex.user.bean.ExchangeDetailBean> viewModelExchangeDetailBean = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelExpressNameLiveData = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelExpressCodeLiveData = null;
        com.velmemex.user.bean.ExchangeDetailBean bean = null;
        java.lang.String image = null;
        java.lang.String goodsName = null;
        java.lang.String point = null;
        java.lang.String num = null;
        java.lang.String orderNo = null;
        java.lang.String time = null;
        java.lang.String receiver = null;
        java.lang.String address = null;
        java.lang.String expressName = null;
        java.lang.String expressCode = null;

        // Every bit in 0x1f leads here, so a change to any one field re-reads and rewrites all
        // views.
        if ((dirtyFlags & 0x1fL) != 0) {
                if (viewModel != null) {
                    viewModelExchangeDetailBean = viewModel.exchangeDetailBean;
                    viewModelExpressNameLiveData = viewModel.expressNameLiveData;
                    viewModelExpressCodeLiveData = viewModel.expressCodeLiveData;
                }
                // Registering null when no model is set drops the listeners on the previous
                // model's fields.
                updateRegistration(0, viewModelExchangeDetailBean);
                updateRegistration(1, viewModelExpressNameLiveData);
                updateRegistration(2, viewModelExpressCodeLiveData);
                if (viewModelExchangeDetailBean != null) {
                    bean = viewModelExchangeDetailBean.get();
                }
                // Before the detail arrives every line stays empty rather than showing "null".
                if (bean != null) {
                    image = bean.getImage();
                    goodsName = bean.getGoodsName();
                    // Example: a point value of 500 gives "500" followed by a fixed suffix, and a
                    // num of 2 gives "x2".
                    point = (bean.getPoint()) + ("积分");
                    num = ("x") + (bean.getNum());
                    orderNo = ("订单编号：") + (bean.getOrderNo());
                    time = ("兑换时间：") + (bean.getTime());
                    // Name and phone share one line, separated by two spaces.
                    receiver = (bean.getName()) + ("  ") + (bean.getPhone());
                    // isSelfPick chooses between two fixed labels; the same address field follows
                    // either one.
                    address = (bean.isSelfPick() ? "领取地址：" : "收货地址：") + (bean.getAddress());
                }
                // The label is added only when a value is present; otherwise expressName stays
                // null and its view is cleared.
                if (viewModelExpressNameLiveData != null && viewModelExpressNameLiveData.get() != null) {
                    expressName = ("物流公司：") + (viewModelExpressNameLiveData.get());
                }
                if (viewModelExpressCodeLiveData != null && viewModelExpressCodeLiveData.get() != null) {
                    expressCode = ("物流单号：") + (viewModelExpressCodeLiveData.get());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1fL) != 0) {
            // The image string is null until the detail arrives.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, image, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, goodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, point);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, num);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, receiver);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, address);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, orderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, time);
            // The carrier and tracking lines come from their own fields, so they can change apart
            // from the bean, though any change still rewrites every view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, expressName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, expressCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
