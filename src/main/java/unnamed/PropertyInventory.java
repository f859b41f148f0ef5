/*
 * Container whose integer properties live in a map keyed by id, so ids need not be contiguous and
 * unset ids read as zero. It is never locked, keeps the default GUI type and refuses to create a
 * container.
 */
package unnamed;

import com.google.common.collect.Maps;

import java.util.Map;

public class PropertyInventory extends ContainerBase implements PropertyHolder
{
    private String name;
    private Map properties = Maps.newHashMap();

    public PropertyInventory(String name, ChatComponent title, int slotCount)
    {
        super(title, slotCount);
        this.name = name;
    }

    @Override
    public int getProperty(int id)
    {
        // The key check avoids unboxing null for ids that were never set.
        if (properties.containsKey(id)) {
            return (Integer)properties.get(id);
        }

        return 0;
    }

    @Override
    public void setProperty(int id, int value)
    {
        properties.put(id, value);
    }

    @Override
    public int getPropertyCount()
    {
        // Counts the distinct ids ever set, not the highest id: setting ids 0 and 5 gives 2.
        return properties.size();
    }

    @Override
    public boolean isLocked()
    {
        return false;
    }

    @Override
    public void setGuiType(GuiType guiType) {}

    @Override
    public GuiType getGuiType()
    {
        return GuiType.DEFAULT;
    }

    @Override
    public String getGuiId()
    {
        return name;
    }

    @Override
    public Container createContainer(InventoryPlayer playerInventory, Entity player)
    {
        throw new UnsupportedOperationException();
    }
}
