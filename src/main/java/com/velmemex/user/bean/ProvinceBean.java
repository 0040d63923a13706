/*
 * Models a three-level place tree: the top holds provinces, each province holds its cities, and
 * each city holds its areas. Every level has an int id and a name, and the province, city and area
 * adapters each read one level's list.
 */
package com.velmemex.user.bean;

import java.util.List;

/**
 * The province, city and area tree of the address picker.
 */
public class ProvinceBean {

    /**
     * Null until set, and the getter returns this same list, not a copy.
     */
    private List<ProvinceList> ProvinceList;

    public List<ProvinceList> getProvinceList() {
        return ProvinceList;
    }

    public void setProvinceList(List<ProvinceList> ProvinceList) {
        this.ProvinceList = ProvinceList;
    }

    public static class ProvinceList {
        private int ProvinceId;
        private String ProvinceName;
        /**
         * The field and the nested type share the name CityList; in this declaration it names the
         * type, and elsewhere it names the field.
         */
        private List<CityList> CityList;

        public int getProvinceId() {
            return ProvinceId;
        }

        public void setProvinceId(int ProvinceId) {
            this.ProvinceId = ProvinceId;
        }

        public String getProvinceName() {
            return ProvinceName;
        }

        public void setProvinceName(String ProvinceName) {
            this.ProvinceName = ProvinceName;
        }

        /**
         * Returns the stored list itself, so changes made through it show up in this province.
         */
        public List<CityList> getCityList() {
            return CityList;
        }

        public void setCityList(List<CityList> CityList) {
            this.CityList = CityList;
        }
    }

    public static class CityList {
        private int CityId;
        private String CityName;
        /**
         * Null until set, as with every list here; an adapter given a null list shows no rows.
         */
        private List<AreaList> AreaList;

        public int getCityId() {
            return CityId;
        }

        public void setCityId(int CityId) {
            this.CityId = CityId;
        }

        public String getCityName() {
            return CityName;
        }

        public void setCityName(String CityName) {
            this.CityName = CityName;
        }

        public List<AreaList> getAreaList() {
            return AreaList;
        }

        public void setAreaList(List<AreaList> AreaList) {
            this.AreaList = AreaList;
        }
    }

    /**
     * The leaf level: an area has no child list.
     */
    public static class AreaList {
        private int AreaId;
        private String AreaName;

        public int getAreaId() {
            return AreaId;
        }

        public void setAreaId(int AreaId) {
            this.AreaId = AreaId;
        }

        public String getAreaName() {
            return AreaName;
        }

        public void setAreaName(String AreaName) {
            this.AreaName = AreaName;
        }
    }
}
