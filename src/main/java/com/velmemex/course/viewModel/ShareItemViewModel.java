/*
 * One cell of the share grid. Its icon, label and isFull value are observable fields read by the
 * item layout. On click it looks up its own index in the parent ShareViewModel's observableList
 * and sends that index over Messenger, where the consumer registered in ShareViewModel.onCreate
 * maps it to a platform.
 */
package com.velmemex.course.viewModel;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;

public class ShareItemViewModel extends ItemViewModel {
    public ObservableInt iconRes = new ObservableInt();
    public ObservableField<String> resName = new ObservableField<>("");
    /**
     * Set from initData's isFull argument; the landscape fragment always passes true.
     */
    public ObservableField<Boolean> isFull = new ObservableField<>();

    public ShareViewModel shareViewModel;

    public BindingCommand itemClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //点击了某个分享
            int position = shareViewModel.observableList.indexOf(ShareItemViewModel.this);
            // indexOf gives -1 if this item is not in the list, and ShareViewModel treats any
            // position other than 0 to 3 as a request to go back.
            Messenger.getDefault().send(position, ShareViewModel.KEY_CLICK_POSITION);

        }
    });

    public ShareItemViewModel(ShareViewModel viewModel, int iconRes, String name, boolean isFull) {
        super(viewModel);
        this.iconRes.set(iconRes);
        this.resName.set(name);
        this.shareViewModel = viewModel;
        this.isFull.set(isFull);
    }

}
