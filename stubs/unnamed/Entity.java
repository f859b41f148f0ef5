// Stand-in for the host game client: the entity base class, with position, motion and rotation.
package unnamed;

public class Entity
{
    public final World world;
    public double posX;
    public double posY;
    public double posZ;
    public double prevPosX;
    public double prevPosY;
    public double prevPosZ;
    public double motionX;
    public double motionY;
    public double motionZ;
    public float rotationYaw;
    public float rotationPitch;
    public boolean onGround;
    public boolean noClip;
    public float stepHeight = 0.6F;
    public float renderOffsetY;
    public double renderDistanceWeight = 1.0D;

    public Entity(World world)
    {
        this.world = world;
    }

    public void setPosition(double x, double y, double z)
    {
        posX = x;
        posY = y;
        posZ = z;
    }

    public void setRotation(float yaw, float pitch)
    {
        rotationYaw = yaw % 360.0F;
        rotationPitch = pitch % 360.0F;
    }

    /**
     * Where the server says the entity is; the base class goes there at once.
     */
    public void setPositionTargets(double x, double y, double z, float yaw, float pitch, int steps)
    {
        setPosition(x, y, z);
        setRotation(yaw, pitch);
    }

    /**
     * One tick: the position so far becomes the previous one.
     */
    public void onUpdate()
    {
        prevPosX = posX;
        prevPosY = posY;
        prevPosZ = posZ;
    }

    public boolean attackEntityFrom(DamageSource source, float amount)
    {
        return false;
    }

    public float getEyeHeight()
    {
        return 0.0F;
    }

    public BlockPos getPosition()
    {
        return new BlockPos(posX, posY, posZ);
    }

    public String getName()
    {
        return getClass().getSimpleName();
    }

    public ChatComponent getDisplayName()
    {
        return new ChatComponent(getName());
    }

    public void addChatMessage(ChatComponent message)
    {
    }

    public boolean canCommandSenderUseCommand(int permissionLevel, String commandName)
    {
        return false;
    }
}
