/*
 * Ranks render chunks for an ascending sort: chunks outside the frustum come before those inside
 * it. Within each group, farther chunks come before nearer ones, and sortIndex breaks distance
 * ties.
 */
package unnamed;

import java.util.Comparator;

public class ChunkPriorityComparator implements Comparator
{
    private final EntityPlayer player;

    public ChunkPriorityComparator(EntityPlayer player)
    {
        this.player = player;
    }

    public int compareChunks(RenderChunk first, RenderChunk second)
    {
        if (first.inFrustum && !second.inFrustum)
        {
            return 1;
        }
        else if (second.inFrustum && !first.inFrustum)
        {
            return -1;
        }
        else
        {
            double firstDistance = first.distanceSq(player);
            double secondDistance = second.distanceSq(player);
            // Nearer chunks return 1 and so sort later; on equal distance the chunk with the lower
            // sortIndex sorts later.
            return firstDistance < secondDistance ? 1 : (firstDistance > secondDistance ? -1 : (first.sortIndex < second.sortIndex ? 1 : -1));
        }
    }

    @Override
    public int compare(Object first, Object second)
    {
        return compareChunks((RenderChunk)first, (RenderChunk)second);
    }
}
