package com.velmemex.home.bean;

import com.velmemex.study.entity.HomeMenuIcons;

import java.util.List;

/**
 * What the home page loads in one request: its banners and its menu icons.
 */
public class HomeDataBean {

    private List<HomeBannerBean> Banners;
    private List<HomeMenuIcons> MenuIcons;

    public List<HomeBannerBean> getBanners() {
        return Banners;
    }

    public void setBanners(List<HomeBannerBean> Banners) {
        this.Banners = Banners;
    }

    public List<HomeMenuIcons> getMenuIcons() {
        return MenuIcons;
    }

    public void setMenuIcons(List<HomeMenuIcons> MenuIcons) {
        this.MenuIcons = MenuIcons;
    }
}
