/*
 * Holds one home-menu icon entry and turns a tap on it into navigation. The click command reads
 * the icon's display name from the observable field and uses it to choose a destination. Most
 * names build an H5 page URL from BuildConfigHelper values and open it through ARouter. The
 * audition name instead asks the parent HomeViewModel to open a container activity showing
 * HdsxAuditionFragment.
 */
package com.velmemex.home.viewModel;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.SharedLocalUtils;
import com.velmemex.home.fragment.HdsxAuditionFragment;
import com.velmemex.study.entity.HomeMenuIcons;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Describe:单个条目的ViewModel类
 */
public class HomeYdyIconViewModel extends ItemViewModel<HomeViewModel> {
    /**
     * Filled by the constructor; the click command dereferences it and its icon name with no null
     * check, so both must be non-null when a tap arrives.
     */
    public ObservableField<HomeMenuIcons> field = new ObservableField<>();

    //条目的点击事件
    public BindingCommand toInsidePageClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A name that matches no case falls out of the switch, and the tap does nothing.
            switch (field.get().getIconName()) {
                case "考试资讯":
                    String h5NewsUrl = String.format("%s?instId=%s&fromApp=%s&title=通知&noNavbar=1", BuildConfigHelper.getH5NewsUrl(), BuildConfigHelper.getTrainingId(), BuildConfigHelper.getFromApp());
                    ARouter.getInstance().build("/base/H5").withString("H5Url", h5NewsUrl).navigation();
                    break;
                case "免费资料":
                    String materialUrl = String.format("%s?instId=%s&fromApp=%s&noNavbar=1&title=资料库",
                            BuildConfigHelper.getH5MaterialUrl(), BuildConfigHelper.getTrainingId(), BuildConfigHelper.getFromApp());
                    ARouter.getInstance().build("/base/H5").withString("H5Url", materialUrl).navigation();
                    break;
                case "模拟考试":
                    //跳转模拟测试
                    String testUrl = String.format("%sappTestIndex?instId=%s&fromApp=%s&title=测试题库&noNavbar=1&tryCount=%s&industryId=", BuildConfigHelper.getH5BaseUrl(), BuildConfigHelper.getTrainingId(), BuildConfigHelper.getFromApp(), SharedLocalUtils.getTrainingQuestionCount());
                    ARouter.getInstance().build("/base/ExamH5").withString("H5Url", testUrl).navigation();
                    break;
                case "试听专区":
                    viewModel.startContainerActivity(HdsxAuditionFragment.class.getCanonicalName());
                    break;
                case "在线直播":
                    ARouter.getInstance().build("/live/LiveList").withInt("Type", 0).navigation();
                    break;
                case "报考指南":
                case "城市代理":
                case "招生方案":
                    String[] split = field.get().getUrl().split("/", 4);
                    String assetH5Url = split[0] + "/" + split[1] + "/" + split[2];
                    ARouter.getInstance().build("/base/H5").withString("H5Url", field.get().getUrl() + "?fromApp=TopEdu&noNavbar=1").withString("baseH5Url", assetH5Url).navigation();
                    break;
            }
        }
    });

    /**
     * The parent passed to super is the viewModel the audition case later calls.
     */
    public HomeYdyIconViewModel(HomeViewModel viewModel, HomeMenuIcons homeIcon) {
        super(viewModel);
        field.set(homeIcon);
    }
}
