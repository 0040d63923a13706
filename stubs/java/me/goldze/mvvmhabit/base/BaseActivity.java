// Stand-in for MVVMHabit (me.goldze.mvvmhabit), which is not served: the base of the app's
// data-binding activities. onCreate runs initParam, inflates initContentView through
// DataBindingUtil, takes the view model from initViewModel (or creates the one named by the
// second type parameter), sets it as the layout variable initVariableId, lets it follow this
// activity's lifecycle and ask for the loading dialog, a container screen or finish; then initData.
package me.goldze.mvvmhabit.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.afollestad.materialdialogs.MaterialDialog;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import me.goldze.mvvmhabit.bus.Messenger;

public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected V binding;
    protected VM viewModel;
    private MaterialDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
        initViewDataBinding(savedInstanceState);
        registerUIChangeLiveDataCallBack();
        initData();
    }

    @SuppressWarnings("unchecked")
    private void initViewDataBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = initViewModel();
        if (viewModel == null) {
            Type type = getClass().getGenericSuperclass();
            Class<VM> modelClass = type instanceof ParameterizedType
                    ? (Class<VM>) ((ParameterizedType) type).getActualTypeArguments()[1]
                    : (Class<VM>) BaseViewModel.class;
            viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()))
                    .get(modelClass);
        }
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
    }

    private void registerUIChangeLiveDataCallBack() {
        viewModel.uc.loading.observe(this, show -> {
            if (Boolean.TRUE.equals(show)) {
                showLoadingDialog();
            } else {
                dismissLoadingDialog();
            }
        });
        viewModel.uc.startContainerActivity.observe(this, params -> startActivity(new Intent(this, ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT, params.getString(ContainerActivity.FRAGMENT))
                .putExtra(ContainerActivity.BUNDLE, params.getBundle(ContainerActivity.BUNDLE))));
        viewModel.uc.finish.observe(this, o -> finish());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissLoadingDialog();
        if (viewModel != null) {
            Messenger.getDefault().unregister(viewModel);
            getLifecycle().removeObserver(viewModel);
        }
        if (binding != null) {
            binding.unbind();
        }
    }

    public void showLoadingDialog() {
        if (dialog == null) {
            dialog = new MaterialDialog.Builder(this).title("请稍后...").progress(true, 0)
                    .canceledOnTouchOutside(false).build();
        }
        if (!isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismissLoadingDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /** Reads what the starting intent carries; runs first. */
    public void initParam() {
    }

    /** The layout of this screen. */
    public abstract int initContentView(Bundle savedInstanceState);

    /** The BR id of the layout variable that takes the view model. */
    public abstract int initVariableId();

    /** The view model; null lets the base create the one named by the type parameter. */
    public VM initViewModel() {
        return null;
    }

    /** Fills the screen; runs once the binding and the view model are in place. */
    public void initData() {
    }
}
