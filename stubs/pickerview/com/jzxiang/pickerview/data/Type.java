/*
 * Stand-in for com.jzxiang.pickerview.data.Type (TimePickerDialog library, not served by any
 * registry): the fields the picker shows; the code uses year-month-day.
 */
package com.jzxiang.pickerview.data;

public enum Type {
    YEAR_MONTH_DAY
}
