package com.raldador.youzi.bean;

/** RxBus event: a pinned shortcut was added (or not). */
public class ShortcutAddInfo {
    private boolean addSuccess;

    public void setAddSuccess(boolean addSuccess) {
        this.addSuccess = addSuccess;
    }
}
