package com.raldador.youzi.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** The article server's login (kept in MMKV "loginInfo"): user id and session token. */
public class LoginInfo implements Parcelable {
    private String userId;
    private String token;

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(token);
    }

    public static final Creator<LoginInfo> CREATOR = new Creator<LoginInfo>() {
        @Override
        public LoginInfo createFromParcel(Parcel in) {
            LoginInfo loginInfo = new LoginInfo();
            loginInfo.userId = in.readString();
            loginInfo.token = in.readString();
            return loginInfo;
        }

        @Override
        public LoginInfo[] newArray(int size) {
            return new LoginInfo[size];
        }
    };
}
