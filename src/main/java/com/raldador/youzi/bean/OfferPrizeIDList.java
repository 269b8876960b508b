/*
 * Keeps an accumulated count for each integer id and carries the whole HashMap between Android
 * components as one serialized value.
 */
package com.raldador.youzi.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public class OfferPrizeIDList implements Parcelable {
    /**
     * Null after the no-argument constructor. setRecentDebrisIdMap or a parcel read must supply a
     * map before either ById method is called; otherwise they throw NullPointerException.
     */
    HashMap<Integer, Integer> recentDebrisIdMap;

    /**
     * 根据id设置碎片的获得数量
     *
     * @param id
     * @param newNum
     */
    public void setNewDebrisNumById(int id, int newNum) {
        // New ids store newNum, and known ids add to their count: id 3 holding 2, then called with
        // 5, ends at 7. A negative newNum lowers the count.
        if (!recentDebrisIdMap.containsKey(id)) {
            recentDebrisIdMap.put(id, newNum);
        } else {
            //若已存在该id
            //在原本的数量基础上进行更新
            Integer num = recentDebrisIdMap.get(id) + newNum;
            recentDebrisIdMap.put(id, num);
        }
    }

    public int getNewDebrisNumById(int id) {
        int num = 0;
        // Unknown ids read as 0 instead of null.
        Integer numObj = recentDebrisIdMap.get(id);
        if (numObj != null) {
            num = numObj;
        }
        return num;
    }

    public HashMap<Integer, Integer> getRecentDebrisIdMap() {
        return recentDebrisIdMap;
    }

    public void setRecentDebrisIdMap(HashMap<Integer, Integer> recentDebrisIdMap) {
        this.recentDebrisIdMap = recentDebrisIdMap;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeSerializable(recentDebrisIdMap);
    }

    public void readFromParcel(Parcel source) {
        // The cast relies on writeToParcel having serialized a HashMap of Integer to Integer, and
        // a null map reads back as null.
        this.recentDebrisIdMap = (HashMap<Integer, Integer>) source.readSerializable();
    }

    public OfferPrizeIDList() {
    }

    protected OfferPrizeIDList(Parcel in) {
        this.recentDebrisIdMap = (HashMap<Integer, Integer>) in.readSerializable();
    }

    public static final Creator<OfferPrizeIDList> CREATOR = new Creator<OfferPrizeIDList>() {
        @Override
        public OfferPrizeIDList createFromParcel(Parcel source) {
            return new OfferPrizeIDList(source);
        }

        @Override
        public OfferPrizeIDList[] newArray(int size) {
            return new OfferPrizeIDList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
