/*
 * Maps the layout's ten views, tracks one view-model variable and one observable goods-detail
 * field, and copies bean values into the views. Changes arrive through
 * setPointsGoodsDetailViewModel, invalidateAll or onFieldChange, and each one ORs a bit into
 * mDirtyFlags. The first two request a rebind directly, and onFieldChange returns true so that its
 * caller schedules one. executeBindings later takes and clears those bits, rereads the whole bean
 * and writes every view. mDirtyFlags is only touched inside synchronized(this), so setters can run
 * while a pass is consuming earlier bits.
 */
package com.velmemex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.velmemex.user.BR;
import com.velmemex.user.R;

public class PointsGoodsDetailFragmentBindingImpl extends PointsGoodsDetailFragmentBinding {

    /**
     * The layout has no included layouts, so mapBindings resolves only tagged views and the ids
     * listed below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag: goods_introduce goes to index 9 of the
        // bindings array, which the constructor hands to the base class as goodsIntroduce.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.goods_introduce, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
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

    public PointsGoodsDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array: slots 0 to 8 hold the tagged views and slot 9 holds
        // the id-mapped view, so the size must cover the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PointsGoodsDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only slot 0, viewModel.goodsDetail, is
        // registered in executeBindings. Slot 8 becomes tvGoods.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Each tag is cleared once its view has been mapped into a field.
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
        this.tvGoods.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the root.
        setRootTag(root);
        // Schedules the first pass, so every view gets written even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the initial all-ones value. Bit 0x4
                // alone is enough because executeBindings treats any of the low three bits (mask
                // 0x7) the same way.
                mDirtyFlags = 0x4L;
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
        // Only BR.pointsGoodsDetailViewModel is accepted; any other id returns false so the caller
        // knows the variable was not set, and a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.pointsGoodsDetailViewModel == variableId) {
            setPointsGoodsDetailViewModel((com.velmemex.user.viewmodel.PointsGoodsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPointsGoodsDetailViewModel(@Nullable com.velmemex.user.viewmodel.PointsGoodsDetailViewModel PointsGoodsDetailViewModel) {
        // The field is written before the flag is set, so the pass that bit 0x2 triggers reads the
        // new model.
        this.mPointsGoodsDetailViewModel = PointsGoodsDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that the variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.pointsGoodsDetailViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot registered by updateRegistration(0, ...) in executeBindings;
        // other ids are not tracked and report no change.
        switch (localFieldId) {
            case 0 :
                return onChangePointsGoodsDetailViewModelGoodsDetail((androidx.databinding.ObservableField<com.velmemex.user.bean.PointsGoodsDetailBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePointsGoodsDetailViewModelGoodsDetail(androidx.databinding.ObservableField<com.velmemex.user.bean.PointsGoodsDetailBean> PointsGoodsDetailViewModelGoodsDetail, int fieldId) {
        // Only BR._all marks the field dirty; ObservableField.set notifies with that id, so
        // replacing the bean causes a full rebind, while other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock: a change that arrives during this pass sets fresh bits
        // and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the model, its field or the bean is null: null
        // strings, and zero for receiveType, point and availableNum.
        java.lang.String pointsGoodsDetailBeanAvailableNumStr = null;
        java.lang.String javaLangStringPointsGoodsDetailBeanEndTime = null;
        int pointsGoodsDetailBeanReceiveType = 0;
        boolean pointsGoodsDetailBeanReceiveTypeInt1 = false;
        int pointsGoodsDetailBeanReceiveTypeInt1ViewVISIBLEViewGONE = 0;
        int pointsGoodsDetailBeanPoint = 0;
        java.lang.String pointsGoodsDetailBeanSelfPickAddress = null;
        java.lang.String javaLangStringPointsGoodsDetailBeanSelfPickAddress = null;
        boolean pointsGoodsDetailBeanAvailableNumInt0 = false;
        java.lang.String pointsGoodsDetailBeanReceiveTypeInt1MboundView7AndroidStringSpacialIntroSelfPickContentMboundView7AndroidStringSpacialIntroContent = null;
        java.lang.String pointsGoodsDetailBeanName = null;
        java.lang.String pointsGoodsDetailBeanPointJavaLangString = null;
        int pointsGoodsDetailBeanAvailableNum = 0;
        // The model is read once, so the whole pass works from one model even if it is replaced
        // meanwhile.
        com.velmemex.user.viewmodel.PointsGoodsDetailViewModel viewModel = mPointsGoodsDetailViewModel;
        java.lang.String pointsGoodsDetailBeanImage = null;
        androidx.databinding.ObservableField<com.velmemex.user.bean.PointsGoodsDetailBean> viewModelGoodsDetail = null;
        java.lang.String pointsGoodsDetailBeanAvailableNumInt0TvGoodsAndroidStringChangeGoodsTvGoodsAndroidStringHaveChangeUp = null;
        com.velmemex.user.bean.PointsGoodsDetailBean pointsGoodsDetailBean = null;
        android.graphics.drawable.Drawable pointsGoodsDetailBeanAvailableNumInt0TvGoodsAndroidDrawableCircleGradientYellowff8800ToRedff3333TvGoodsAndroidDrawableCircleGoodsExchangeGrayBtn = null;

        // Any of bits 0x1, 0x2 or 0x4 leads to the same full reread; with none of them set, no
        // view is written.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.goodsDetail
                    viewModelGoodsDetail = viewModel.goodsDetail;
                }
                // Registers slot 0 on the current field and drops a listener on a previous model's
                // field; with a null field it only drops the old one. This runs on every pass so
                // that a newly set model is observed.
                updateRegistration(0, viewModelGoodsDetail);
                if (viewModelGoodsDetail != null) {
                    // read viewModel.goodsDetail.get()
                    pointsGoodsDetailBean = viewModelGoodsDetail.get();
                }


                // With a null bean every read keeps its default. For example, availableNum 0 fails
                // the > 0 test, and receiveType 0 hides mboundView6.
                if (pointsGoodsDetailBean != null) {
                    // read pointsGoodsDetailBean.name
                    pointsGoodsDetailBeanName = pointsGoodsDetailBean.getName();
                    // read pointsGoodsDetailBean.receiveType
                    pointsGoodsDetailBeanReceiveType = pointsGoodsDetailBean.getReceiveType();
                    // read pointsGoodsDetailBean.endTime
                    javaLangStringPointsGoodsDetailBeanEndTime = pointsGoodsDetailBean.getEndTime();
                    // read pointsGoodsDetailBean.availableNum
                    pointsGoodsDetailBeanAvailableNum = pointsGoodsDetailBean.getAvailableNum();
                    // read pointsGoodsDetailBean.point
                    pointsGoodsDetailBeanPoint = pointsGoodsDetailBean.getPoint();
                    // read pointsGoodsDetailBean.selfPickAddress
                    pointsGoodsDetailBeanSelfPickAddress = pointsGoodsDetailBean.getSelfPickAddress();
                    // read pointsGoodsDetailBean.image
                    pointsGoodsDetailBeanImage = pointsGoodsDetailBean.getImage();
                }


                // read viewModel.goodsDetail.get().receiveType == 1
                pointsGoodsDetailBeanReceiveTypeInt1 = (pointsGoodsDetailBeanReceiveType) == (1);

                // read ("活动截止时间：") + (javaLangStringPointsGoodsDetailBeanEndTime)
                javaLangStringPointsGoodsDetailBeanEndTime = ("活动截止时间：") + (javaLangStringPointsGoodsDetailBeanEndTime);

                // read viewModel.goodsDetail.get().availableNum > 0
                pointsGoodsDetailBeanAvailableNumInt0 = (pointsGoodsDetailBeanAvailableNum) > (0);
                // read ("库存 ") + (pointsGoodsDetailBeanAvailableNum)
                pointsGoodsDetailBeanAvailableNumStr = ("库存 ") + (pointsGoodsDetailBeanAvailableNum);
                // read (pointsGoodsDetailBeanPoint) + ("积分")
                pointsGoodsDetailBeanPointJavaLangString = (pointsGoodsDetailBeanPoint) + ("积分");

                // String concatenation turns a null selfPickAddress or endTime into the text null
                // after its prefix. Numbers are appended as decimals: point 200 becomes 200
                // followed by the suffix, and availableNum 5 becomes the stock prefix followed by
                // 5.
                javaLangStringPointsGoodsDetailBeanSelfPickAddress = ("领取地址：") + (pointsGoodsDetailBeanSelfPickAddress);

                if((dirtyFlags & 0x7L) != 0) {
                    if(pointsGoodsDetailBeanReceiveTypeInt1) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(pointsGoodsDetailBeanAvailableNumInt0) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x200L;
                    }
                }


                // read viewModel.goodsDetail.get().receiveType == 1 ? View.VISIBLE : View.GONE
                pointsGoodsDetailBeanReceiveTypeInt1ViewVISIBLEViewGONE = pointsGoodsDetailBeanReceiveTypeInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
                // read viewModel.goodsDetail.get().receiveType == 1 ? @string/spacial_intro_self_pick_content : @string/spacial_intro_content
                pointsGoodsDetailBeanReceiveTypeInt1MboundView7AndroidStringSpacialIntroSelfPickContentMboundView7AndroidStringSpacialIntroContent = pointsGoodsDetailBeanReceiveTypeInt1 ? mboundView7.getResources().getString(R.string.spacial_intro_self_pick_content) : mboundView7.getResources().getString(R.string.spacial_intro_content);
                // read viewModel.goodsDetail.get().availableNum > 0 ? @drawable/circle_gradient_yellowff8800_to_redff3333 : @drawable/circle_goods_exchange_gray_btn
                pointsGoodsDetailBeanAvailableNumInt0TvGoodsAndroidDrawableCircleGradientYellowff8800ToRedff3333TvGoodsAndroidDrawableCircleGoodsExchangeGrayBtn = pointsGoodsDetailBeanAvailableNumInt0 ? AppCompatResources.getDrawable(tvGoods.getContext(), R.drawable.circle_gradient_yellowff8800_to_redff3333) : AppCompatResources.getDrawable(tvGoods.getContext(), R.drawable.circle_goods_exchange_gray_btn);
                // read viewModel.goodsDetail.get().availableNum > 0 ? @string/change_goods : @string/have_change_up
                pointsGoodsDetailBeanAvailableNumInt0TvGoodsAndroidStringChangeGoodsTvGoodsAndroidStringHaveChangeUp = pointsGoodsDetailBeanAvailableNumInt0 ? tvGoods.getResources().getString(R.string.change_goods) : tvGoods.getResources().getString(R.string.have_change_up);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, pointsGoodsDetailBeanImage, 0);
            // Every view is rewritten on each pass, whatever bit triggered it, because the dirty
            // bits do not distinguish the bean's properties.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, pointsGoodsDetailBeanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, pointsGoodsDetailBeanAvailableNumStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, pointsGoodsDetailBeanPointJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, javaLangStringPointsGoodsDetailBeanEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, javaLangStringPointsGoodsDetailBeanSelfPickAddress);
            // mboundView6, holding the selfPickAddress text, is visible only when receiveType is
            // 1, and mboundView7 gets spacial_intro_self_pick_content in that case and
            // spacial_intro_content otherwise.
            this.mboundView6.setVisibility(pointsGoodsDetailBeanReceiveTypeInt1ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, pointsGoodsDetailBeanReceiveTypeInt1MboundView7AndroidStringSpacialIntroSelfPickContentMboundView7AndroidStringSpacialIntroContent);
            // The background and label of tvGoods both follow availableNum > 0: for example, 5
            // gives circle_gradient_yellowff8800_to_redff3333 and change_goods, while 0 or a
            // negative count gives circle_goods_exchange_gray_btn and have_change_up.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvGoods, pointsGoodsDetailBeanAvailableNumInt0TvGoodsAndroidDrawableCircleGradientYellowff8800ToRedff3333TvGoodsAndroidDrawableCircleGoodsExchangeGrayBtn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoods, pointsGoodsDetailBeanAvailableNumInt0TvGoodsAndroidStringChangeGoodsTvGoodsAndroidStringHaveChangeUp);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
