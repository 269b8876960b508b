/*
 * Declares an empty class with no fields or methods.
 */
package com.raldador.youzi.activity;

public class VipStateChange {
}
