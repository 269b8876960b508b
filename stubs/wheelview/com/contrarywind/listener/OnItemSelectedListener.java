/*
 * Stand-in for the contrarywind WheelView listener (com.contrarywind.listener.OnItemSelectedListener):
 * told of the item the user picks on a WheelView.
 */
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
