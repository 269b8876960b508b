package com.raldador.youzi.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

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
        public static class VideoDTO implements Serializable, Parcelable {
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

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(new Gson().toJson(this));
            }

            public static final Creator<VideoDTO> CREATOR = new Creator<VideoDTO>() {
                @Override
                public VideoDTO createFromParcel(Parcel in) {
                    return new Gson().fromJson(in.readString(), VideoDTO.class);
                }

                @Override
                public VideoDTO[] newArray(int size) {
                    return new VideoDTO[size];
                }
            };
        }
    }
}
