/*
 * Loads the user's notes page by page into ListClass and deletes single notes. initData resets to
 * page 1, clears the list and fetches; getMyNote sends the token, the current training
 * institution, PageNum and PageSize, and appends each returned note as an ItemNoteViewModel.
 * deleteNote sends one note id and removes that row only after the server succeeds, showing a
 * loading dialog while it waits. Both calls run through RxUtils' scheduler transformer, so their
 * results are handled after the requests complete.
 */
package com.velmemex.user.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.bean.MyNoteListBean;
import com.velmemex.user.request.DelNoteRequest;
import com.velmemex.user.request.MyNoteListRequest;
import com.velmemex.user.service.ApiMineService;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * My notes: pages of the user's notes appended to ListClass (PageNum from 1), and deleting one.
 */
public class MyNoteViewModel extends BaseViewModel {

    /**
     * Page number sent with the next request, counted from 1; initData sets it back to 1.
     */
    public int PageNum = 1;
    public int PageSize = 20;
    /**
     * Taken from the last successful response that had info; other outcomes leave the previous
     * value unchanged.
     */
    public boolean hasNextPage = false;
    // Result of the last finished request; the refresh footer reads it when it stops.
    public boolean requestSuccess = false;

    /**
     * Rows in display order; getMyNote appends to it and deleteNote removes from it.
     */
    public ObservableList<ItemNoteViewModel> ListClass = new ObservableArrayList<>();
    /**
     * Each row is bound to layout item_note through its itemNoteViewModel variable.
     */
    public ItemBinding<ItemNoteViewModel> itemBinding = ItemBinding.of(BR.itemNoteViewModel, R.layout.item_note);

    public MyNoteViewModel(Application application) {
        super(application);
    }

    public void initData() {
        // Resetting the page and clearing first keeps a refresh from appending a second copy of
        // the notes already shown.
        PageNum = 1;
        ListClass.clear();
        getMyNote();
    }

    public void getMyNote() {
        MyNoteListRequest request = new MyNoteListRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setTrainingInstitutionId(UserInfoUtils.getCurrentTrainingId());
        request.setPage(PageNum);
        request.setPageSize(PageSize);
        // The call is asynchronous and returns at once; the list changes later, in the subscriber.
        RetrofitClient.getInstance().create(ApiMineService.class).getMyNote(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(response -> {
                    // Only result code 10000 counts as success. Any other code sets requestSuccess
                    // to false and leaves the list and hasNextPage unchanged.
                    requestSuccess = response.getResultCode() == 10000;
                    if (requestSuccess && response.getInfo() != null) {
                        hasNextPage = response.getInfo().isHasNextPage();
                        // A successful response with a null note list appends nothing but still
                        // updates hasNextPage.
                        if (response.getInfo().getNoteList() != null) {
                            for (MyNoteListBean.NoteList note : response.getInfo().getNoteList()) {
                                // Notes are appended in server order after any rows already in the
                                // list, so later pages extend the same list.
                                ListClass.add(new ItemNoteViewModel(this, note));
                            }
                        }
                    }
                }, throwable -> requestSuccess = false);
    }

    /**
     * The loading dialog is shown first and is dismissed on every outcome below: success, a
     * failing result code, or an error.
     */
    public void deleteNote(ItemNoteViewModel item) {
        showLoadingDialog();
        DelNoteRequest request = new DelNoteRequest();
        request.setToken(UserInfoUtils.getToken());
        // The id comes from the row's current entity, the note it was built with.
        request.setNoteId(item.entity.get().getNoteId());
        RetrofitClient.getInstance().create(ApiMineService.class).deleteNote(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(response -> {
                    if (response.getResultCode() == 10000) {
                        // ItemNoteViewModel does not override equals here, so this removes the
                        // given instance. On a failing result code the row stays in the list and
                        // no toast is shown.
                        ListClass.remove(item);
                        ToastUtils.showShort("删除成功");
                    }
                    // Runs for every result code, so a rejected delete also closes the dialog.
                    dismissLoadingDialog();
                }, throwable -> dismissLoadingDialog());
    }
}
