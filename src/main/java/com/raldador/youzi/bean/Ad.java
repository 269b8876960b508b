/*
 * Holds one advertising material as a plain mutable bean: id, picture, video, title, description,
 * a jump type with its URL, and a separate failure URL. Each getter returns what its setter
 * stored. Int fields read 0 and String fields read null until set. The class is not Serializable.
 */
package com.raldador.youzi.bean;

public class Ad {
    private int id;
    private String materialDescription;
    private String materialJumpUrl;
    private String materialPicture;
    private String materialTitle;
    private int materialJumpType;
    /**
     * Stored apart from materialJumpUrl, and nothing in this class chooses between the two for a
     * given materialJumpType.
     */
    private String startFailedUrl;
    private String materialVideo;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMaterialPicture() {
        return materialPicture;
    }

    public void setMaterialPicture(String materialPicture) {
        this.materialPicture = materialPicture;
    }

    public String getMaterialVideo() {
        return materialVideo;
    }

    public void setMaterialVideo(String materialVideo) {
        this.materialVideo = materialVideo;
    }

    public String getMaterialTitle() {
        return materialTitle;
    }

    public void setMaterialTitle(String materialTitle) {
        this.materialTitle = materialTitle;
    }

    public String getMaterialDescription() {
        return materialDescription;
    }

    public void setMaterialDescription(String materialDescription) {
        this.materialDescription = materialDescription;
    }

    public int getMaterialJumpType() {
        return materialJumpType;
    }

    public void setMaterialJumpType(int materialJumpType) {
        this.materialJumpType = materialJumpType;
    }

    public String getMaterialJumpUrl() {
        return materialJumpUrl;
    }

    public void setMaterialJumpUrl(String materialJumpUrl) {
        this.materialJumpUrl = materialJumpUrl;
    }

    public String getStartFailedUrl() {
        return startFailedUrl;
    }

    public void setStartFailedUrl(String startFailedUrl) {
        this.startFailedUrl = startFailedUrl;
    }
}
