/*
 * Builds and shows a light-themed dialog, tied to the given activity, with agree and disagree
 * buttons. It can't be cancelled, so one of the two buttons must be chosen. The listener must be
 * set before the user taps agree for it to be called.
 */
package com.velmemex.main.utils;

import android.app.Activity;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.velmemex.main.R;

import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * The user agreement and privacy notice shown at the first start. Agreeing is stored as
 * agree_agreement and reported to the listener; disagreeing leaves the app.
 */
public class AgreementNoticeManager {

    /**
     * Called after agreement has been stored, so the caller can carry on.
     */
    public interface AgreeClickListener {
        void agree();
    }

    private final Activity activity;
    private AgreeClickListener agreeClickListener;

    public AgreementNoticeManager(Activity activity) {
        this.activity = activity;
    }

    public void setAgreeClickListener(AgreeClickListener agreeClickListener) {
        this.agreeClickListener = agreeClickListener;
    }

    public void showAgreementDialog() {
        new MaterialDialog.Builder(activity)
                .title(R.string.agreement_title)
                .titleGravity(GravityEnum.CENTER)
                .content(R.string.agreement_content)
                .positiveText(R.string.agreement_agree)
                .negativeText(R.string.agreement_disagree)
                .theme(Theme.LIGHT)
                .cancelable(false)
                .onPositive((dialog, which) -> {
                    // Stored before the listener runs, so a listener that checks agree_agreement
                    // already sees true.
                    SPUtils.getInstance().put("agree_agreement", true);
                    // With no listener set, agreeing only stores the flag.
                    if (agreeClickListener != null) {
                        agreeClickListener.agree();
                    }
                })
                .onNegative((dialog, which) -> activity.finish())
                .show();
    }
}
