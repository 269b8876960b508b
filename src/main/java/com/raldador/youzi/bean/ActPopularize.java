/*
 * Holds one promotion entry as a mutable bean: display data, jump settings, a start and end time,
 * and audience fields, plus two small nested id-and-name beans for the jump type and show rule.
 * Every accessor only reads or writes its own field, so any relation between fields must be kept
 * by the code that fills the bean. Numeric and boolean fields are primitives, so an unset value
 * reads as 0 or false, never null; only the String, list and nested-bean fields can be null.
 * Unlike ActDetail, it is not Serializable.
 */
package com.raldador.youzi.bean;

import java.util.List;

public class ActPopularize {

    private int id;
    private String name;

    /**
     * The is-prefix makes this the boolean property clickClose under JavaBeans naming. The field
     * it reads is declared further down with the other fields.
     */
    public boolean isClickClose() {
        return clickClose;
    }

    public void setClickClose(boolean clickClose) {
        this.clickClose = clickClose;
    }

    public boolean isCloseButton() {
        return closeButton;
    }

    public void setCloseButton(boolean closeButton) {
        this.closeButton = closeButton;
    }

    private String picture;
    /**
     * The raw jumpType number and the jumpTypeEnum object are stored separately, and setting one
     * never updates the other. Readers can see them disagree unless both are set together.
     */
    private int jumpType;
    private JumpTypeEnumBean jumpTypeEnum;
    private JumpShowRuleEnumBean jumpShowRuleEnum;
    private int gameId;
    private boolean clickClose;
    private int ranking;
    private int operationPositionId;
    private int rule;
    /**
     * No check ties startDt to endDt, so an entry whose end comes before its start is stored as
     * given.
     */
    private long startDt;
    private long endDt;
    private String jumpSuccessUrl;
    private String jumpFailUrl;
    private int dialogLimit;
    private int userType;
    private boolean closeButton;
    /**
     * The setter keeps the caller's list reference rather than a copy, so later changes to that
     * list show through getSubChannel.
     */
    private List<String> subChannel;
    private String video;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getEndDt() {
        return endDt;
    }

    public void setEndDt(long endDt) {
        this.endDt = endDt;
    }

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public String getJumpFailUrl() {
        return jumpFailUrl;
    }

    public void setJumpFailUrl(String jumpFailUrl) {
        this.jumpFailUrl = jumpFailUrl;
    }

    public String getJumpSuccessUrl() {
        return jumpSuccessUrl;
    }

    public void setJumpSuccessUrl(String jumpSuccessUrl) {
        this.jumpSuccessUrl = jumpSuccessUrl;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOperationPositionId() {
        return operationPositionId;
    }

    public void setOperationPositionId(int operationPositionId) {
        this.operationPositionId = operationPositionId;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public int getRanking() {
        return ranking;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public int getRule() {
        return rule;
    }

    public void setRule(int rule) {
        this.rule = rule;
    }

    public long getStartDt() {
        return startDt;
    }

    public void setStartDt(long startDt) {
        this.startDt = startDt;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getDialogLimit() {
        return dialogLimit;
    }

    public void setDialogLimit(int dialogLimit) {
        this.dialogLimit = dialogLimit;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    /**
     * Static nested, so it can be built on its own. It has the same id-and-name shape as
     * JumpShowRuleEnumBean, but the two types are not interchangeable.
     */
    public static class JumpTypeEnumBean {

        private int id;
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    public JumpTypeEnumBean getJumpTypeEnum() {
        return jumpTypeEnum;
    }

    public void setJumpTypeEnum(JumpTypeEnumBean jumpTypeEnum) {
        this.jumpTypeEnum = jumpTypeEnum;
    }

    public JumpShowRuleEnumBean getJumpShowRuleEnum() {
        return jumpShowRuleEnum;
    }

    public void setJumpShowRuleEnum(JumpShowRuleEnumBean jumpShowRuleEnum) {
        this.jumpShowRuleEnum = jumpShowRuleEnum;
    }

    public static class JumpShowRuleEnumBean {

        private int id;
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    public List<String> getSubChannel() {
        return subChannel;
    }

    public void setSubChannel(List<String> subChannel) {
        this.subChannel = subChannel;
    }
}
