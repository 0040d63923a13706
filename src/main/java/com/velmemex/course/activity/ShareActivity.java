/*
 * Bottom-sheet screen that reads the share title, content, link, section id and class id from the
 * intent extras and hands them to ShareViewModel. It also offers a playback-speed picker, a note
 * editor and an audio switch. The speed picker is a popup whose adapter posts the chosen speed on
 * the Messenger bus under PLAY_SPEED. This activity listens on that key only to close itself, and
 * drops the registration in onDestroy. When the view model sets isGoBack, goBack returns result
 * code 106 to the caller, carrying the view model's code and shareType.
 */
package com.velmemex.course.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.KeyboardUtils;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.course.BR;
import com.velmemex.course.R;
import com.velmemex.course.Utils.CourseUtils;
import com.velmemex.course.adapter.CoursePlaySpeedAdapter;
import com.velmemex.course.databinding.OpenShareActivityBinding;
import com.velmemex.course.request.SubmitNoteRequest;
import com.velmemex.course.service.CourseService;
import com.velmemex.course.viewModel.ShareViewModel;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.RxUtils;

/**
 * (分享)
 */
public class ShareActivity extends BaseActivity<OpenShareActivityBinding, ShareViewModel> {
    private static final String MTA_NAME = "ShareActivity";
    private String title = "";
    private String content = "";
    private String link = "";
    private String imgUrl = "";
    private int sectionId = 0;
    private int classId = 0;

    private RecyclerView recView;
    private TextView cancel;
    private RoundTextView rtvSave;
    private EditText etContent;
    private ShareViewModel shareViewModel;
    private PopupWindow speedPopWindow;
    private PopupWindow notePopWindow;
    private CoursePlaySpeedAdapter speedAdapter;
    /**
     * These labels must match the strings that CoursePlaySpeedAdapter's click handler switches on;
     * a label that matches no case sends no speed.
     */
    private List<String> speedList = new ArrayList<>(Arrays.asList("2.0x", "1.5x", "1.25x", "1.0x", "0.75x"));

    /**
     * 是否分享回调了
     */
    private boolean isShareCallback = false;

    public int shareType;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.open_share_activity;
    }

    @Override
    public int initVariableId() {
        return BR.shareViewModel;
    }

    @Override
    public ShareViewModel initViewModel() {
        // The view model is created once and then reused, so repeated calls return the same
        // instance.
        if (shareViewModel == null)
            shareViewModel = new ShareViewModel(getApplication(), this);
        return shareViewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        /**
         * 获取传输数据
         */
        Bundle bundle = getIntent().getExtras();
        // Without a bundle the fields keep their empty defaults and the link check below is
        // skipped.
        if (bundle != null) {
            title = bundle.getString("ShareTitle", "");
            content = bundle.getString("ShareContent", "");
            link = bundle.getString("ShareLink", "");
            sectionId = bundle.getInt("ShareSectionId", 0);
            classId = bundle.getInt("ClassId", 0);
            // A missing or empty share link closes the screen right away.
            if (link == null || link.equals("")) {
                finish();
            }

        }

    }

    @Override
    public void initData() {
        super.initData();
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        binding.gridView1.setLayoutManager(manager);
        // The values read in initParam are passed to the view model here.
        viewModel.initData(title, content, link, sectionId, classId, false);

        viewModel.isGoBack.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Setting isGoBack back to false re-arms it: an observable only notifies when its
                // value changes, so the next set(true) triggers goBack again.
                if (viewModel.isGoBack.get()) {
                    goBack();
                    viewModel.isGoBack.set(false);
                }
            }
        });
        //播放速度选择弹层
        initSpeedPlayPopWindow();
        initNotePopWindow();
        binding.selPlaySpeed.setOnClickListener(v -> {
            speedPopWindow.showAtLocation(binding.view2, Gravity.BOTTOM, 0, 10);
        });
        binding.selNote.setOnClickListener(v -> {
            notePopWindow.showAtLocation(binding.view2, Gravity.BOTTOM, 0, 10);
            // The keyboard is requested 100 ms later, which gives the popup time to appear before
            // focus moves to the note field.
            etContent.postDelayed(() -> {
                KeyboardUtils.showKeyboard(etContent);
            }, 100);
        });
        binding.selAudio.setOnClickListener(v -> {
            // Posts SELECT_AUDIO with no payload, then closes the screen.
            Messenger.getDefault().sendNoMsg(CourseUtils.SELECT_AUDIO);
            finish();
        });
        // Any tap on a speed row in the adapter delivers a Float here. This handler ignores the
        // value; it only closes the popup and the activity.
        Messenger.getDefault().register(this, CourseUtils.PLAY_SPEED, Float.class, new BindingConsumer<Float>() {
            @Override
            public void call(Float aFloat) {
                speedPopWindow.dismiss();
                finish();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to the Umeng share SDK so it receives the callbacks from the
        // share target apps.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    public void goBack() {
        binding.clList.setBackgroundResource(R.color.transparent);
        overridePendingTransition(R.anim.push_bottom_in, R.anim.push_bottom_out);
        Intent i = new Intent();
        i.putExtra("code", viewModel.code);
        i.putExtra("shareType", viewModel.shareType);
        // Result code 106 returns the view model's code and shareType to the activity that started
        // this one.
        setResult(106, i);

        finish();
    }

    public void initSpeedPlayPopWindow() {
        View contentView = View.inflate(getApplicationContext(), R.layout.popup_window_play_speed, null);
        recView = contentView.findViewById(R.id.rec_view);
        cancel = contentView.findViewById(R.id.cancel);
        // The popup height is 4/9 of the screen height. For example, a 1920 px screen gives
        // 1920*4/9 = 853 px after integer division.
        int height = getResources().getDisplayMetrics().heightPixels * 4 / 9;
        speedPopWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, height);
        // The popup is not focusable and ignores outside touches, so it closes only through the
        // cancel button or a speed choice.
        speedPopWindow.setFocusable(false);
        speedPopWindow.setTouchable(true);
        speedPopWindow.setOutsideTouchable(false);

        speedPopWindow.setAnimationStyle(R.style.popupWindow);
        speedAdapter = new CoursePlaySpeedAdapter(getApplicationContext(), speedList);
        recView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recView.setAdapter(speedAdapter);
        cancel.setOnClickListener(v -> speedPopWindow.dismiss());
    }

    public void initNotePopWindow() {
        View contentView = View.inflate(getApplicationContext(), R.layout.popup_window_note, null);
        rtvSave = contentView.findViewById(R.id.rtv_save);
        etContent = contentView.findViewById(R.id.et_content);
        // The note popup height is 3/7 of the screen height. For a 1920 px screen that is 822 px.
        int height = getResources().getDisplayMetrics().heightPixels * 3 / 7;
        notePopWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, height);
        // This popup is focusable, unlike the speed popup, so the EditText can take keyboard
        // input.
        notePopWindow.setFocusable(true);
        notePopWindow.setTouchable(true);
        notePopWindow.setOutsideTouchable(false);
        notePopWindow.setAnimationStyle(R.style.popupWindow);
        rtvSave.setOnClickListener(view -> {
            // The request is built from the user token, the training institution id, the typed
            // note and the sectionId read from the extras.
            showLoadingDialog();
            SubmitNoteRequest request = new SubmitNoteRequest();
            request.setToken(UserInfoUtils.getToken());
            request.setTrainingInstitutionId(BuildConfigHelper.getTrainingId());
            request.setNote(etContent.getText().toString());
            request.setSectionId(sectionId);
            RetrofitClient.getInstance()
                    .create(CourseService.class)
                    .SubmitNote(request)
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .subscribe(new BaseObserver(null) {
                        @Override
                        public void onSuccess(Object o) {
                            // On success, closes the loading dialog, the popup and the activity in
                            // that order.
                            dismissLoadingDialog();
                            notePopWindow.dismiss();
                            finish();
                        }

                    });
        });
        notePopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Hides the keyboard whenever the note popup closes, whether through a save or
                // otherwise.
                KeyboardUtils.hintKeyBoards(etContent);
            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity's Messenger subscriptions so the bus no longer calls into a
        // destroyed activity.
        Messenger.getDefault().unregister(this);
    }
}
