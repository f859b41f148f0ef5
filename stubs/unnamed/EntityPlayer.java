// Stand-in for the host game client: a player, with a profile, an inventory, camera bob and the
// item in use. Whether the player is eating comes from the server.
package unnamed;

import com.mojang.authlib.GameProfile;

public class EntityPlayer extends EntityLiving
{
    public final InventoryPlayer inventory = new InventoryPlayer();
    public float cameraYaw;
    public float prevCameraYaw;
    public float cameraPitch;
    private final GameProfile profile;
    private boolean eating;
    private ItemStack itemInUse;
    private int itemInUseCount;

    public EntityPlayer(World world, GameProfile profile)
    {
        super(world);
        this.profile = profile;
    }

    @Override
    public String getName()
    {
        return profile.getName();
    }

    @Override
    public float getEyeHeight()
    {
        return 1.62F;
    }

    public boolean isEating()
    {
        return eating;
    }

    public void setEating(boolean eating)
    {
        this.eating = eating;
    }

    public void setItemInUse(ItemStack stack, int duration)
    {
        itemInUse = stack;
        itemInUseCount = duration;
    }

    public void clearItemInUse()
    {
        itemInUse = null;
        itemInUseCount = 0;
    }

    public ItemStack getItemInUse()
    {
        return itemInUse;
    }

    public int getItemInUseCount()
    {
        return itemInUseCount;
    }
}
