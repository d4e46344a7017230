/*
 * Edge of the holder that FloatingText uses as the start or end point of a float.
 */
package app.ads.animation;

public enum Side {
    TOP, BOTTOM
}
