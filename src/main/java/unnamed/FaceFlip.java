package unnamed;

/**
 * How a face's texture is turned on it: a quarter turn clockwise or anticlockwise, or a half
 * turn.
 */
public enum FaceFlip
{
    FLIP_CW,
    FLIP_CCW,
    FLIP_180
}
