package com.raldador.youzi.bean;

import java.util.List;

/** One page of the games whose name holds the query and how many there are in all. */
public class SearchResult {
    private int total;
    private List<Game> list;

    public int getTotal() {
        return total;
    }

    public List<Game> getList() {
        return list;
    }
}
