/*
 * Reads flavour settings from string and integer resources on every call, with no caching. Each
 * call goes through Utils.getContext(), so it depends on that context being available before any
 * getter runs. RetrofitClient calls getBaseUrl once, when it first builds its Retrofit. Training
 * id and the customized flag come from integer resources. The remaining values are string
 * resources, such as URLs and the application id.
 */
package com.velmemex.base.utils;

import android.content.res.Resources;

import com.velmemex.base.R;

import me.goldze.mvvmhabit.utils.Utils;

/**
 * Build settings of this app flavour, read from res/values/config.xml.
 */
public class BuildConfigHelper {

    private static Resources res() {
        return Utils.getContext().getResources();
    }

    public static String getBaseUrl() {
        return res().getString(R.string.config_base_url);
    }

    public static String getH5BaseUrl() {
        return res().getString(R.string.config_h5_base_url);
    }

    public static String getAgreementUrl() {
        return res().getString(R.string.config_agreement_url);
    }

    public static String getPrivacyPolicyUrl() {
        return res().getString(R.string.config_privacy_policy_url);
    }

    public static String getH5NewsUrl() {
        return res().getString(R.string.config_h5_news_url);
    }

    public static String getH5MaterialUrl() {
        return res().getString(R.string.config_h5_material_url);
    }

    public static String getClassDetailUrl() {
        return res().getString(R.string.config_class_detail_url);
    }

    public static String getApplicationId() {
        return res().getString(R.string.config_application_id);
    }

    public static String getFromApp() {
        return res().getString(R.string.config_from_app);
    }

    public static int getTrainingId() {
        return res().getInteger(R.integer.config_training_id);
    }

    public static int getIsCustomized() {
        return res().getInteger(R.integer.config_is_customized);
    }
}
