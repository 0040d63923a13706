/*
 * Binds the user-profile screen to a UserViewModel and keeps its sex icon and
 * institution-dependent settings current. initData draws the sex icon from the stored value,
 * redraws it whenever the view model's userSex changes, bolds the menu labels and listens for a
 * "refresh_user_fragment" message. On that message, if the user is logged in, it reloads user data
 * through the view model and then calls requestSchoolConfig. requestSchoolConfig fetches the
 * institution settings, writes them into UserInfoUtils and copies the points flag into the view
 * model.
 */
package com.velmemex.user.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.Observable;

import com.velmemex.base.bean.InstitutionSettingBean;
import com.velmemex.base.request.GetInstitutionSettingRequest;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.main.service.ApiService;
import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.databinding.FragmentUserBinding;
import com.velmemex.user.viewmodel.UserViewModel;

import io.reactivex.functions.Consumer;

import java.util.Objects;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;

public class UserFragment extends BaseFragment<FragmentUserBinding, UserViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Layout resource id handed to the base class; data binding generates FragmentUserBinding
        // from this layout.
        return R.layout.fragment_user;
    }

    @Override
    public int initVariableId() {
        // Binding variable id under which the view model is set on the layout, so fragment_user
        // must declare a variable named userViewModel.
        return BR.userViewModel;
    }

    @Override
    public UserViewModel initViewModel() {
        // requireNonNull throws NullPointerException if the fragment is not attached to an
        // activity; the activity is passed as well as its Application.
        return new UserViewModel(Objects.requireNonNull(getActivity()).getApplication(), getActivity());
    }

    @Override
    public void initData() {
        super.initData();
        // Draws the icon once from the stored value, because the callback below only fires on
        // later changes.
        freshSex();
        // The callback ignores the observable's new value and re-reads UserInfoUtils.getSex(), so
        // the stored sex must be updated before userSex changes or the icon keeps the old image.
        viewModel.userSex.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int propertyId) {
                freshSex();
            }
        });

        // Fake bold thickens the glyph strokes on each label's own paint, without a bold typeface.
        binding.studyStatistics.getPaint().setFakeBoldText(true);
        binding.aboutUs.getPaint().setFakeBoldText(true);
        binding.feedback.getPaint().setFakeBoldText(true);
        binding.editPassword.getPaint().setFakeBoldText(true);
        binding.systemOption.getPaint().setFakeBoldText(true);
        binding.myPoints.getPaint().setFakeBoldText(true);
        binding.aboutUserAgreement.getPaint().setFakeBoldText(true);
        binding.aboutUserPrivacy.getPaint().setFakeBoldText(true);
        binding.thirdShareList.getPaint().setFakeBoldText(true);
        // Registration is keyed to this fragment; a refresh that arrives while IS_LOGIN is false
        // does nothing.
        Messenger.getDefault().register(this, "refresh_user_fragment", new BindingAction() {
            @Override
            public void call() {
                if (SPUtils.getInstance().getBoolean("IS_LOGIN")) {
                    KLog.e("收到了消息");
                    // User data is requested first, then the institution settings.
                    viewModel.getUserData();
                    requestSchoolConfig();
                }
            }
        });
    }

    private void freshSex() {
        // A stored value that is not a decimal integer makes parseInt throw NumberFormatException.
        // 1 selects the mine_sex_female image, 0 selects mine_sex_male, and any other number such
        // as 2 clears the drawable.
        int sex = Integer.parseInt(UserInfoUtils.getSex());
        if (sex == 1) {
            binding.sexIcon.setImageResource(R.mipmap.mine_sex_female);
        } else if (sex == 0) {
            binding.sexIcon.setImageResource(R.mipmap.mine_sex_male);
        } else {
            binding.sexIcon.setImageDrawable(null);
        }
    }

    public void requestSchoolConfig() {
        KLog.e("获取机构配置");
        // The institution is identified by the training id from BuildConfigHelper.
        GetInstitutionSettingRequest request = new GetInstitutionSettingRequest(BuildConfigHelper.getTrainingId());
        RetrofitClient.getInstance().create(ApiService.class)
                .GetInstitutionSetting(request)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .subscribe(new Consumer<BaseResponse<InstitutionSettingBean>>() {
                    @Override
                    public void accept(BaseResponse<InstitutionSettingBean> response) throws Exception {

                        // The loading dialog is dismissed on success and on failure alike, before
                        // the result is checked.
                        dismissLoadingDialog();
                        // Settings are stored only when isMsg() is true; otherwise every stored
                        // value stays as it was.
                        if (response.isMsg()) {
                            UserInfoUtils.setRemoveRepeatByIsFinished(response.getInfo().isRemoveRepeatByIsFinished());
                            UserInfoUtils.setShowDownloadVideoMode(response.getInfo().isDownloadVideo());
                            UserInfoUtils.setProgressStyle(response.getInfo().getProgressStyle());
                            UserInfoUtils.setShowAudioMode(response.getInfo().isShowAudio());
                            UserInfoUtils.setMyPoints(response.getInfo().isMyPoint());
                            UserInfoUtils.setWeChatCompanyId(response.getInfo().getWeChatCompanyId());
                            UserInfoUtils.setWeChatServiceLink(response.getInfo().getWeChatServiceLink());
                            if (!TextUtils.isEmpty(response.getInfo().getWeChatCompanyId())) {
                                // the home page shows its customer-service icon
                                Messenger.getDefault().sendNoMsg("showWeChatIcon");
                            }
                            // Pushes the points flag into the view model as well as the stored
                            // copy written above.
                            viewModel.isMyPoints.set(response.getInfo().isMyPoint());
                            // When audio is disabled, video play mode is forced on; when it is
                            // enabled, the stored play mode is left unchanged.
                            if (!response.getInfo().isShowAudio()) {
                                UserInfoUtils.setUserVideoPlayMode(true);
                            }
                            UserInfoUtils.setWatchInOrderMode(response.getInfo().getWatchInOrderFinish());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The stored settings stay as they were.
                        dismissLoadingDialog();
                    }
                });

    }

}
