/*
 * Stand-in for the yc video library's kernel type (com.yc.kernel.inter.AbstractVideoPlayer), which
 * no registry serves. The code only names it as the type argument of VideoPlayer; the stand-in
 * player plays through android.widget.VideoView, so no kernel is made.
 */
package com.yc.kernel.inter;

public abstract class AbstractVideoPlayer {
}
