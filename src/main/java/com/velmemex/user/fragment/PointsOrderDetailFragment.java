/*
 * Detail screen of one points exchange, built on the mvvmhabit BaseFragment. The base class
 * inflates the layout named by initContentView, binds PointsOrderDetailViewModel to the binding
 * variable named by initVariableId, and then calls initData, which passes this fragment's
 * arguments to the view model.
 */
package com.velmemex.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.databinding.PointsOrderDetailFragmentBinding;
import com.velmemex.user.viewmodel.PointsOrderDetailViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * Exchange (order) detail: the goods, the receiver and the express fields of one exchange.
 */
public class PointsOrderDetailFragment extends BaseFragment<PointsOrderDetailFragmentBinding, PointsOrderDetailViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Layout id the base class inflates into the generated PointsOrderDetailFragmentBinding.
        return R.layout.points_order_detail_fragment;
    }

    @Override
    public int initVariableId() {
        // Data-binding variable the base class sets to the view model, so the layout expressions
        // read its fields.
        return BR.pointsOrderDetailViewModel;
    }

    @Override
    public void initData() {
        // The base setup runs first, before the view model receives the arguments.
        super.initData();
        // The arguments are passed on unchanged and may be null when the fragment was created
        // without any.
        viewModel.initData(getArguments());
    }
}
