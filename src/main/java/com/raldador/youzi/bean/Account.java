package com.raldador.youzi.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** The coin (红包币) account; kept in MMKV "account". */
public class Account implements Parcelable {
    private Integer currency;

    public Integer getCurrency() {
        return currency;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(currency);
    }

    public static final Creator<Account> CREATOR = new Creator<Account>() {
        @Override
        public Account createFromParcel(Parcel in) {
            Account account = new Account();
            account.currency = (Integer) in.readValue(Integer.class.getClassLoader());
            return account;
        }

        @Override
        public Account[] newArray(int size) {
            return new Account[size];
        }
    };
}
