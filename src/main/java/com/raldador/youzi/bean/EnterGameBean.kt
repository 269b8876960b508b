/*
 * Declares EnterGameBean, a class with no fields or behaviour.
 */
package com.raldador.youzi.bean

class EnterGameBean
