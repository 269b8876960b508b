package com.raldador.youzi.bean;

import java.util.List;

/** One page of a category's games and how many the category has in all. */
public class ClassifyGameList {
    private int total;
    private List<Game> list;

    public int getTotal() {
        return total;
    }

    public List<Game> getList() {
        return list;
    }
}
