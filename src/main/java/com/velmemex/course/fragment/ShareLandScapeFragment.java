/*
 * Builds the landscape share screen on top of ShareViewModel. The constructor packs the link,
 * section, course and id values into the argument Bundle. initParam reads them back into fields,
 * and initData hands them to the view model, lays the share items out in a four-column grid and
 * wires the audio, note and speed buttons. The view model asks to close by setting its isGoBack
 * flag, which this fragment turns into an activity result carrying the view model's code and
 * shareType. Activity results are forwarded to the share SDK, and a single view model instance is
 * created lazily and reused.
 */
package com.velmemex.course.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Observable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.velmemex.course.BR;
import com.velmemex.course.R;
import com.velmemex.course.Utils.CourseUtils;
import com.velmemex.course.databinding.FragmentShareBinding;
import com.velmemex.course.viewModel.ShareViewModel;
import com.umeng.socialize.UMShareAPI;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.Messenger;

/**
 * Share panel shown over landscape playback. It keeps the constructor values in its arguments and
 * passes them to ShareViewModel in initData; without a share link it finishes its activity. It also sends audio, note and playback-speed choices over Messenger.
 */
public class ShareLandScapeFragment extends BaseFragment<FragmentShareBinding, ShareViewModel> {
    /**
     * Cached so that every initViewModel call returns the same instance; starts null until the
     * first call.
     */
    private ShareViewModel shareViewModel = null;


    /**
     * Copies of the argument values, filled only by initParam; the constructor does not set them,
     * so they hold null or 0 until initParam runs.
     */
    private String shareLinkUrl;
    private String sectionName;
    private String courseName;
    private int sectionId;
    private int classId;

    /**
     * Used when the activity restores the fragment; the values come back with its arguments.
     */
    public ShareLandScapeFragment() {
        super();
    }

    /**
     * Stores each value in the argument Bundle under the same key string that initParam reads
     * back, so a key renamed in one place and not the other arrives as null or 0.
     */
    public ShareLandScapeFragment(String shareLinkUrl, String sectionName, String courseName, int sectionId, int classId) {
        super();
        Bundle arguments = new Bundle();
        arguments.putString("shareLinkUrl", shareLinkUrl);
        arguments.putString("sectionName", sectionName);
        arguments.putString("courseName", courseName);
        arguments.putInt("sectionId", sectionId);
        arguments.putInt("classId", classId);
        setArguments(arguments);
    }

    @Override
    public void initParam() {
        Bundle arguments = getArguments();
        this.shareLinkUrl = arguments.getString("shareLinkUrl");
        this.sectionName = arguments.getString("sectionName");
        this.courseName = arguments.getString("courseName");
        this.sectionId = arguments.getInt("sectionId");
        this.classId = arguments.getInt("classId");
        // Both null and the empty string count as no link, and the host activity is finished
        // instead of offering a share with no target.
        if (shareLinkUrl == null || shareLinkUrl.equals("")) {
            getActivity().finish();
        }

    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_share;
    }

    @Override
    public int initVariableId() {
        return BR.shareViewModel;
    }

    @Override
    public void initData() {
        // Four columns match the four entries ShareViewModel builds from ICON_RES, so all share
        // targets fit in one row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        binding.gridView1.setLayoutManager(layoutManager);
        // The view model's parameters are (title, content, link, ...), so sectionName becomes the
        // share title, courseName the description and shareLinkUrl the link; true sets isFull on
        // every item.
        viewModel.initData(sectionName, courseName, shareLinkUrl, sectionId, classId, true);

        // The flag is reset to false right after goBack so that the next set(true) is a real
        // change and notifies again; the set(false) also fires this callback, but get() is then
        // false and nothing happens.
        viewModel.isGoBack.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (viewModel.isGoBack.get()) {
                    goBack();
                    viewModel.isGoBack.set(false);
                }
            }
        });
        // Audio selection also leaves this screen through onBackPressed, while the note button
        // only sends its message and stays open.
        binding.llAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Messenger.getDefault().sendNoMsg(CourseUtils.SELECT_AUDIO);
                getActivity().onBackPressed();
            }
        });
        binding.llNote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Messenger.getDefault().sendNoMsg(CourseUtils.OPEN_NOTE);
            }
        });
        // The five speed buttons send fixed multipliers under PLAY_SPEED, in order speed1 to
        // speed5: 0.75, 1, 1.25, 1.5 and 2.
        binding.speed1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Messenger.getDefault().send(0.75f, CourseUtils.PLAY_SPEED);
            }
        });

        binding.speed2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Messenger.getDefault().send(1f, CourseUtils.PLAY_SPEED);
            }
        });

        binding.speed3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Messenger.getDefault().send(1.25f, CourseUtils.PLAY_SPEED);
            }
        });
        binding.speed4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Messenger.getDefault().send(1.5f, CourseUtils.PLAY_SPEED);
            }
        });
        binding.speed5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Messenger.getDefault().send(2f, CourseUtils.PLAY_SPEED);
            }
        });
    }

    /**
     * Only sets the result (code 106, with the view model's code and shareType as extras); it does
     * not finish the activity. shareType is 3, 4, 1 or 2 after a WeChat, Moments, QQ or QZone
     * share starts, and 0 before any.
     */
    public void goBack() {
        Intent intent = new Intent();
        intent.putExtra("code", viewModel.code);
        intent.putExtra("shareType", viewModel.shareType);
        getActivity().setResult(106, intent);
    }

    /**
     * The share SDK gets its platform replies through onActivityResult; forwarding them here is
     * what lets ShareViewModel's listener receive onResult, onError or onCancel.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /** attention to this below ,must add this**/
        UMShareAPI.get(getContext()).onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Needs the fragment to be attached, since it takes the Application and context from
     * getActivity() and getContext(); ShareViewModel later casts that context to Activity.
     */
    @Override
    public ShareViewModel initViewModel() {
        if (shareViewModel == null) {

            shareViewModel = new ShareViewModel(getActivity().getApplication(), getContext());


        }
        return shareViewModel;

    }
}
