/*
 * Declares no fields or methods; an instance carries only its type.
 */
package com.raldador.youzi.bean;

public class ShowVipDialogBean {
}
