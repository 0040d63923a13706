/*
 * Holds institution-level app settings as fields with defaults, read and written through plain
 * accessors. A new instance starts with: remove-repeat and video download on, points off, the
 * TIME_ENOUGH progress style, audio shown and watch-in-order set to 0. The two WeChat strings
 * start non-null.
 */
package com.velmemex.base.bean;

public class InstitutionSettingBean {

    /**
     * TIME_ENOUGH and TIME_ENOUGH_AND_FINISH are the named values for ProgressStyle. The setter
     * accepts any int, not just these two.
     */
    public static final int TIME_ENOUGH = 0;
    public static final int TIME_ENOUGH_AND_FINISH = 1;
    private boolean RemoveRepeatByIsFinished = true;
    private boolean DownloadVideo = true;
    private boolean MyPoint = false;
    private int ProgressStyle = TIME_ENOUGH;
    private boolean ShowAudio = true;
    /**
     * A plain int with no named values, unlike ProgressStyle.
     */
    private int WatchInOrderFinish = 0;

    /**
     * Starts non-null, so the getter returns non-null unless the setter has stored null.
     */
    private String WeChatCompanyId = "";

    private String WeChatServiceLink = "";

    public String getWeChatCompanyId() {
        return WeChatCompanyId;
    }

    public void setWeChatCompanyId(String weChatCompanyId) {
        WeChatCompanyId = weChatCompanyId;
    }

    public String getWeChatServiceLink() {
        return WeChatServiceLink;
    }

    public void setWeChatServiceLink(String weChatServiceLink) {
        WeChatServiceLink = weChatServiceLink;
    }

    public int getWatchInOrderFinish() {
        return WatchInOrderFinish;
    }

    public void setWatchInOrderFinish(int watchInOrderFinish) {
        WatchInOrderFinish = watchInOrderFinish;
    }

    public boolean isShowAudio() {
        return ShowAudio;
    }

    public void setShowAudio(boolean showAudio) {
        ShowAudio = showAudio;
    }

    public int getProgressStyle() {
        return ProgressStyle;
    }

    public void setProgressStyle(int progressStyle) {
        ProgressStyle = progressStyle;
    }

    public boolean isRemoveRepeatByIsFinished() {
        return RemoveRepeatByIsFinished;
    }

    public void setRemoveRepeatByIsFinished(boolean removeRepeatByIsFinished) {
        RemoveRepeatByIsFinished = removeRepeatByIsFinished;
    }

    public boolean isDownloadVideo() {
        return DownloadVideo;
    }

    public void setDownloadVideo(boolean downloadVideo) {
        DownloadVideo = downloadVideo;
    }

    public boolean isMyPoint() {
        return MyPoint;
    }

    public void setMyPoint(boolean myPoint) {
        MyPoint = myPoint;
    }

}
