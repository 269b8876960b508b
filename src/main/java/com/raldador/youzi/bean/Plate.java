/*
 * Holds one plate's id, index number, name, style code and list of Game objects, and offers three
 * ways to order that list. setGames0 and setGames1 split the input by Game rank into positive,
 * zero and negative groups. They sort the positive and negative groups with Game's compareTo, join
 * the groups back into the same input list object, and store that object as the games field.
 * setGames2 instead rewrites every game's rank with random low digits and sorts the given list in
 * place. Serializable lets whole plates, games included, go through Java serialization.
 */
package com.raldador.youzi.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class Plate implements Serializable {

    private long id;
    private int indexNum;
    private String name;
    private int plateStyle;
    /**
     * Set either directly, which keeps the caller's list as given, or by setGames0/setGames1,
     * which reorder and then keep that same list object; no copy is made.
     */
    private List<Game> games;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getIndexNum() {
        return indexNum;
    }

    public void setIndexNum(int indexNum) {
        this.indexNum = indexNum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPlateStyle() {
        return plateStyle;
    }

    public void setPlateStyle(int plateStyle) {
        this.plateStyle = plateStyle;
    }

    public List<Game> getGames() {
        return games;
    }

    public void setGames(List<Game> games) {
        this.games = games;
    }

    /**
     * Sorts ranked games first, then shuffled rank-0 games, then sorted negative-rank games.
     */
    public void setGames0(List<Game> g) {
        List<Game> newL = new ArrayList<>();
        List<Game> overL = new ArrayList<>();
        // Uses the Iterator's remove so the list can shrink while it is walked; calling g.remove
        // inside the loop would throw ConcurrentModificationException on an ArrayList. The
        // caller's list must therefore allow removal, and it is changed in place.
        Iterator<Game> iterator = g.iterator();
        Game game;
        while (iterator.hasNext()) {
            game = iterator.next();
            if (game.getRank()==0){
                newL.add(game);
                iterator.remove();
            } else if (game.getRank()<0){
                overL.add(game);
                iterator.remove();
            }
        }
        // Only positive-rank games are left here. Example: ranks 3, 0, -1, 5, 0 give g = the 3 and
        // 5 games in compareTo order, then both rank-0 games in random order, then the -1 game.
        Collections.sort(g);
        Collections.shuffle(newL);
        g.addAll(newL);
        Collections.sort(overL);
        g.addAll(overL);
        games=g;
    }

    /**
     * Sorts ranked games first, then rank-0 games in original order, then sorted negative-rank games.
     */
    public void setGames1(List<Game> g) {
        List<Game> newL = new ArrayList<>();
        List<Game> overL = new ArrayList<>();
        Iterator<Game> iterator = g.iterator();
        Game game;
        while (iterator.hasNext()) {
            game = iterator.next();
            if (game.getRank()==0){
                newL.add(game);
                iterator.remove();
            } else if (game.getRank()<0){
                overL.add(game);
                iterator.remove();
            }
        }
        // Same split as setGames0, but rank-0 games keep the order they had in the input, since
        // newL is filled in iteration order and never sorted or shuffled.
        Collections.sort(g);
        g.addAll(newL);
        Collections.sort(overL);
        g.addAll(overL);
        games=g;
    }

    public void setGames2(List<Game> games) {
        Random random = new Random();
        // Scale rank and add a random offset so equal ranks end up in random order
        for (Game game : games) {
            // Example: rank 2 becomes 2000 to 2999 and rank 3 becomes 3000 to 3999, so values from
            // different original ranks never overlap, and rank -1 maps to -1000 to -1. The result
            // replaces the stored rank, so a second call multiplies again; ranks beyond about
            // 2,147,483 in size overflow int.
            game.setRank(game.getRank()*1000+random.nextInt(1000));
        }
        Collections.sort(games);

    }

    @Override
    public String toString() {
        // The games list prints through its own toString, so each Game's toString appears in the
        // output.
        return "Plate{" +
                "id=" + id +
                ", indexNum=" + indexNum +
                ", name='" + name + '\'' +
                ", plateStyle=" + plateStyle +
                ", games=" + games +
                '}';
    }
}
