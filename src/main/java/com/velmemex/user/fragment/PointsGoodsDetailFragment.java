/*
 * Shows one points-shop item and runs the checks before it is exchanged for points. initData
 * passes the arguments, the context and the goodsIntroduce view to the view model. It then guards
 * the exchange button: the detail must be loaded, the exchange period not over and the points
 * enough. Self-pick items also need a confirmation. Only after all of these is
 * getGoodsDetail(true) called. When the fragment detaches, "refresh_goods_list" is sent through
 * Messenger.
 */
package com.velmemex.user.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.velmemex.base.utils.TimeUtils;
import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.databinding.PointsGoodsDetailFragmentBinding;
import com.velmemex.user.viewmodel.PointsGoodsDetailViewModel;

import java.text.ParseException;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class PointsGoodsDetailFragment extends BaseFragment<PointsGoodsDetailFragmentBinding, PointsGoodsDetailViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.points_goods_detail_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.pointsGoodsDetailViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        Bundle arguments = getArguments();
        viewModel.initData(arguments, getContext(), binding.goodsIntroduce);
        binding.tvGoods.setOnClickListener(v -> {
            // Until the detail has loaded there is nothing to exchange.
            if (viewModel.goodsDetail.get() == null) {
                ToastUtils.showShort(com.velmemex.base.R.string.please_check_u_network);
                return;
            }
            try {
                //判断兑换活动是否已经结束
                if (TimeUtils.dateToStamp(TimeUtils.getNowDate()) > TimeUtils.dateToStamp(viewModel.goodsDetail.get().getEndTime())) {
                    ToastUtils.showShort(getResources().getString(R.string.points_exchange_time_over));
                    return;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // For example, with 500 points and an item costing 800, only the not-enough toast is
            // shown and no request is made.
            if (viewModel.myPoints < viewModel.goodsDetail.get().getPoint()) {
                ToastUtils.showShort(getResources().getString(R.string.points_is_not_enough));
            } else if (viewModel.goodsDetail.get().isSelfPick()) {//自提商品先确认再兑换
                // The positive button carries the cancel label and only closes the dialog. The
                // neutral button, with the sure label, starts the exchange.
                new AlertDialog.Builder(requireActivity()).setTitle(null).setMessage("确定兑换本商品吗?")
                        .setPositiveButton(R.string.global_cancel, null)
                        .setNeutralButton(R.string.global_sure, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                viewModel.getGoodsDetail(true);
                            }
                        }).show();
            } else {
                viewModel.getGoodsDetail(true);
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Sent on every detach, whether or not an exchange happened.
        Messenger.getDefault().sendNoMsg("refresh_goods_list");
    }
}
