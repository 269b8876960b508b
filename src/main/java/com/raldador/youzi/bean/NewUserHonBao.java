package com.raldador.youzi.bean;

/** A receiver of a red packet on the result page. */
public class NewUserHonBao {
    private long createTime;
    private String userName;
    private String userHeadImg;
    private boolean isHongBaoOpen;

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserHeadImg() {
        return userHeadImg;
    }

    public void setUserHeadImg(String userHeadImg) {
        this.userHeadImg = userHeadImg;
    }

    public boolean isHongBaoOpen() {
        return isHongBaoOpen;
    }

    public void setHongBaoOpen(boolean hongBaoOpen) {
        isHongBaoOpen = hongBaoOpen;
    }
}
