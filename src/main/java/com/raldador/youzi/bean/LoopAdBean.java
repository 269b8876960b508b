package com.raldador.youzi.bean;

/** EventBus event: a looping interstitial has finished, the next one may start. */
public class LoopAdBean {
}
