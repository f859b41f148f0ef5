/*
 * Orders render entries by squared horizontal distance from the point (x, z), farthest first.
 */
package unnamed;

import com.google.common.collect.ComparisonChain;

import java.util.Comparator;

public class OriginDistanceComparator implements Comparator
{
    int x;
    int z;

    public OriginDistanceComparator(int x, int z)
    {
        this.x = x;
        this.z = z;
    }

    public int compareEntries(RenderEntry first, RenderEntry second)
    {
        int firstX = first.x - x;
        int firstZ = first.z - z;
        int secondX = second.x - x;
        int secondZ = second.z - z;
        // Second's distance is compared against first's to reverse the order. From (0, 0), entries
        // at (3, 0) and (1, 0) give compare(1, 9) < 0, so the farther entry sorts first.
        return ComparisonChain.start().compare(secondX * secondX + secondZ * secondZ, firstX * firstX + firstZ * firstZ).result();
    }

    @Override
    public int compare(Object first, Object second)
    {
        return compareEntries((RenderEntry)first, (RenderEntry)second);
    }
}
