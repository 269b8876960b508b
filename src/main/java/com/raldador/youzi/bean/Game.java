package com.raldador.youzi.bean;

import java.io.Serializable;

/**
 * A game as a list shows it: the game itself, its rank in the list (natural order: lower rank
 * first), its label (0 none, 1 new, 2 creative, 3 hot) and the seconds it was played lately.
 */
public class Game implements Serializable, Comparable<Game> {
    private GameDTO game;
    private int gameId;
    private int rank;
    private int label;
    private long recentPlayTime;

    public GameDTO getGame() {
        return game;
    }

    public void setGame(GameDTO game) {
        this.game = game;
    }

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getLabel() {
        return label;
    }

    public long getRecentPlayTime() {
        return recentPlayTime;
    }

    public void setRecentPlayTime(long recentPlayTime) {
        this.recentPlayTime = recentPlayTime;
    }

    @Override
    public int compareTo(Game o) {
        return Integer.compare(rank, o.rank);
    }

    /** The game: its id, name, icons, how many players it takes and its page. Parcelled as its JSON. */
    public static class GameDTO extends JsonParcelable implements Serializable {
        private int id;
        private String name;
        private String roundIcon;
        private String bannerIcon;
        private String squareIcon;
        private int minPlaying;
        private int maxPlaying;
        private String url;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getRoundIcon() {
            return roundIcon;
        }

        public String getBannerIcon() {
            return bannerIcon;
        }

        public String getSquareIcon() {
            return squareIcon;
        }

        public int getMinPlaying() {
            return minPlaying;
        }

        public int getMaxPlaying() {
            return maxPlaying;
        }

        /** The game's page (WebActivity loads it). */
        public String getUrl() {
            return url;
        }

        public static final Creator<GameDTO> CREATOR = creator(GameDTO.class);
    }
}
