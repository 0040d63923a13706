package com.velmemex.base.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Base of the view models whose screens include the common_to_login prompt (bound as
 * registerViewModel): its button opens the login page.
 */
public class RegisterOrBuyViewModel extends BaseViewModel {

    public RegisterOrBuyViewModel(@NonNull Application application) {
        super(application);
    }

    //去登录
    public BindingCommand toLoginCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/main/Login").navigation();
        }
    });
}
