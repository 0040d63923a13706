/*
 * Shows the user's notes in a list bound to MyNoteViewModel, with pull-to-refresh and load-more on
 * binding.srl. initData hooks both listeners before asking the view model to load. Each listener
 * then changes the view model's PageNum, PageSize and ListClass directly before it calls
 * getMyNote.
 */
package com.velmemex.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.databinding.FragmentMyNoteBinding;
import com.velmemex.user.viewmodel.MyNoteViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 我的笔记
 */
public class MyNoteListFragment extends BaseFragment<FragmentMyNoteBinding, MyNoteViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_my_note;
    }

    @Override
    public int initVariableId() {
        return BR.myNoteViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        initView();
        viewModel.initData();
    }

    public void initView() {
        binding.srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 with 20 items and empties ListClass first, so the
                // reloaded page replaces the old rows instead of being appended to them.
                viewModel.PageNum = 1;
                viewModel.PageSize = 20;
                viewModel.ListClass.clear();
                viewModel.getMyNote();
                // The spinner closes after 1000 ms and reports viewModel.requestSuccess as it
                // stands at this moment.
                binding.srl.finishRefresh(1000, viewModel.requestSuccess);
            }
        });
        binding.srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page only advances while hasNextPage is set. The indicator is closed either
                // way, so it never stays spinning.
                if (viewModel.hasNextPage) {
                    viewModel.PageNum++;
                    viewModel.getMyNote();
                }
                binding.srl.finishLoadMore(1000);
            }
        });
    }

}
