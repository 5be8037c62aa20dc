/*
 * A choosable person that can travel between screens inside an Intent or Bundle. writeToParcel
 * writes personId, userName, phone and deptName in that order, and the Parcel constructor reads
 * them back in the same order. A new field must be added at the same position in both methods.
 */
package com.dravevel.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 可选的人员，在页面间以 Parcelable 传递。
 */
public class PersonListBean implements Parcelable {
    private int personId;
    private String userName;
    private String phone;
    private String deptName;

    public PersonListBean() {
    }

    /**
     * The reads must match writeToParcel's order: one int first, then three strings. Swapping two
     * reads would, for example, put the phone into userName.
     */
    protected PersonListBean(Parcel in) {
        personId = in.readInt();
        userName = in.readString();
        phone = in.readString();
        deptName = in.readString();
    }

    /**
     * CREATOR must be public, static, final and named exactly this, because Android finds it by
     * that name when rebuilding the object from a Parcel.
     */
    public static final Creator<PersonListBean> CREATOR = new Creator<PersonListBean>() {
        @Override
        public PersonListBean createFromParcel(Parcel in) {
            return new PersonListBean(in);
        }

        @Override
        public PersonListBean[] newArray(int size) {
            return new PersonListBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel contains no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(personId);
        dest.writeString(userName);
        dest.writeString(phone);
        dest.writeString(deptName);
    }

    public int getPersonId() {
        return personId;
    }

    public void setPersonId(int personId) {
        this.personId = personId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }
}
