/*
 * Request that adds one address record to BaseRequest: the address id, three region ids, the
 * receiver's name and phone, the street text and a default flag. It holds only plain fields with
 * getters and setters, and nothing checks the values before they are sent.
 */
package com.velmemex.user.request;

import com.velmemex.base.base.BaseRequest;

public class PointsSaveAddressRequest extends BaseRequest {
    /**
     * An int field, so it is 0 whenever setAddressId has not been called.
     */
    private int AddressId;
    /**
     * The province, city and area ids are independent ints; nothing here keeps them consistent
     * with each other.
     */
    private int ProvinceId;
    private int CityId;
    private int AreaId;
    /**
     * The String fields stay null until their setters run.
     */
    private String Name;
    private String Phone;
    private String Address;
    /**
     * false unless setDefault(true) is called.
     */
    private boolean IsDefault;

    public int getAddressId() {
        return AddressId;
    }

    public void setAddressId(int addressId) {
        AddressId = addressId;
    }

    public int getProvinceId() {
        return ProvinceId;
    }

    public void setProvinceId(int provinceId) {
        ProvinceId = provinceId;
    }

    public int getCityId() {
        return CityId;
    }

    public void setCityId(int cityId) {
        CityId = cityId;
    }

    public int getAreaId() {
        return AreaId;
    }

    public void setAreaId(int areaId) {
        AreaId = areaId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    /**
     * The accessor names drop the "Is" prefix, so callers use isDefault and setDefault to reach
     * IsDefault.
     */
    public boolean isDefault() {
        return IsDefault;
    }

    public void setDefault(boolean isDefault) {
        IsDefault = isDefault;
    }
}
