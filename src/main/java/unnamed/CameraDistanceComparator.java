/*
 * Orders render chunks by the squared distance of their centers from the player's position as it
 * was when the comparator was built, nearest first.
 */
package unnamed;

import java.util.Comparator;

public class CameraDistanceComparator implements Comparator
{
    /**
     * Negated once so that each comparison adds the player position rather than subtracting it.
     */
    private double negX;
    private double negY;
    private double negZ;

    public CameraDistanceComparator(EntityPlayer player)
    {
        negX = -player.posX;
        negY = -player.posY;
        negZ = -player.posZ;
    }

    public int compareChunks(RenderChunk first, RenderChunk second)
    {
        double firstX = first.centerX + negX;
        double firstY = first.centerY + negY;
        double firstZ = first.centerZ + negZ;
        double secondX = second.centerX + negX;
        double secondY = second.centerY + negY;
        double secondZ = second.centerZ + negZ;
        // The difference of squared distances is scaled by 1024 and then truncated: distances 10
        // and 9 give 1024, while gaps under 1/1024 count as equal.
        return (int)((firstX * firstX + firstY * firstY + firstZ * firstZ - (secondX * secondX + secondY * secondY + secondZ * secondZ)) * 1024.0D);
    }

    @Override
    public int compare(Object first, Object second)
    {
        return compareChunks((RenderChunk)first, (RenderChunk)second);
    }
}
