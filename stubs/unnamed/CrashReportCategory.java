// Stand-in for the host game client: one section of a crash report.
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;

public class CrashReportCategory
{
    private final String name;
    private final List details = Lists.newArrayList();

    CrashReportCategory(String name)
    {
        this.name = name;
    }

    public void addDetail(String key, Object value)
    {
        details.add(key + ": " + value);
    }

    /**
     * The real method formats these values, such as the data value in binary and the location with
     * chunk and region; here each prints raw.
     */
    public static void addBlockInfo(CrashReportCategory category, BlockPos pos, Block block, int meta)
    {
        category.addDetail("Block type", Block.REGISTRY.getNameForObject(block));
        category.addDetail("Block data value", meta);
        category.addDetail("Block location", pos);
    }

    @Override
    public String toString()
    {
        StringBuilder text = new StringBuilder("-- ").append(name).append(" --\n");

        for (Object detail : details)
        {
            text.append('\t').append(detail).append('\n');
        }

        return text.toString();
    }
}
