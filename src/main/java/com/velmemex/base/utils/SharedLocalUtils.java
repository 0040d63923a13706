package com.velmemex.base.utils;

import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * Institution values kept on the device: the player's watermark image and the free question count.
 */
public class SharedLocalUtils {

    public static String getWaterMarking() {
        return SPUtils.getInstance().getString("water_marking", "");
    }

    public static int getTrainingQuestionCount() {
        return SPUtils.getInstance().getInt("training_question_count", 0);
    }
}
