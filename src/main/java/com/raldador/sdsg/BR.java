package com.raldador.sdsg;

/**
 * Ids of the data binding variables of the sdsg layouts (what the data binding compiler generates as
 * BR): every layout has the one variable viewModel, which initVariableId() returns as 1.
 */
public class BR {
    public static final int _all = 0;
    public static final int viewModel = 1;
}
