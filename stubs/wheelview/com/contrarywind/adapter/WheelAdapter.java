/*
 * Stand-in for the contrarywind WheelView adapter interface (com.contrarywind.adapter.WheelAdapter):
 * the items a WheelView offers.
 */
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
