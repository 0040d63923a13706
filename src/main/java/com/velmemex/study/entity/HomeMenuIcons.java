package com.velmemex.study.entity;

/**
 * One menu icon of the home page: the name its click is chosen by, and the page it may open.
 */
public class HomeMenuIcons {

    private String IconName;
    private String Url;

    public String getIconName() {
        return IconName;
    }

    public void setIconName(String IconName) {
        this.IconName = IconName;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String Url) {
        this.Url = Url;
    }
}
