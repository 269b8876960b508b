package com.raldador.youzi.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of discover videos, with the paging state the server answers: whether it is the last
 * page, when the list was refreshed and the fingerprint of the user's discover data.
 */
public class PlateVideo implements Serializable {
    private long id;
    private List<Video> videos;
    private Boolean lastPage;
    private Long freshTime;
    private String userDiscoverMd5;

    public long getId() {
        return id;
    }

    public List<Video> getVideos() {
        return videos;
    }

    public Boolean getLastPage() {
        return lastPage;
    }

    public Long getFreshTime() {
        return freshTime;
    }

    public String getUserDiscoverMd5() {
        return userDiscoverMd5;
    }

    public static class Video implements Serializable {
        private VideoDTO video;

        public VideoDTO getVideo() {
            return video;
        }

        /** A game's preview video. Parcelled as its JSON. */
        public static class VideoDTO extends JsonParcelable implements Serializable {
            private int id;
            private Game.GameDTO game;
            private String imagePath;
            private String videoPath;
            private String name;

            public int getId() {
                return id;
            }

            public Game.GameDTO getGame() {
                return game;
            }

            public String getImagePath() {
                return imagePath;
            }

            public String getVideoPath() {
                return videoPath;
            }

            public String getName() {
                return name;
            }

            public static final Creator<VideoDTO> CREATOR = creator(VideoDTO.class);
        }
    }
}
