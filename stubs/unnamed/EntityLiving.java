// Stand-in for the host game client: a living entity, with health, limb swing, arm swing and
// equipment slots (0 the held item, 1-4 armour).
package unnamed;

public class EntityLiving extends Entity
{
    public float limbSwing;
    public float limbSwingAmount;
    public float prevLimbSwingAmount;
    public boolean isSwingInProgress;
    public float swingProgress;
    private int swingProgressInt;
    private float health = getMaxHealth();
    public final ItemStack[] equipment = new ItemStack[5];

    public EntityLiving(World world)
    {
        super(world);
    }

    public float getHealth()
    {
        return health;
    }

    public float getMaxHealth()
    {
        return 20.0F;
    }

    @Override
    public boolean attackEntityFrom(DamageSource source, float amount)
    {
        health = Math.max(0.0F, health - amount);
        return true;
    }

    @Override
    public void onUpdate()
    {
        super.onUpdate();
        onLivingUpdate();
    }

    /**
     * Moves by the entity's motion.
     */
    public void onLivingUpdate()
    {
        setPosition(posX + motionX, posY + motionY, posZ + motionZ);
    }

    /**
     * An arm swing lasts six ticks.
     */
    public void updateArmSwingProgress()
    {
        if (isSwingInProgress && ++swingProgressInt >= 6)
        {
            swingProgressInt = 0;
            isSwingInProgress = false;
        }

        swingProgress = swingProgressInt / 6.0F;
    }

    public void setCurrentItemOrArmor(int slot, ItemStack stack)
    {
        equipment[slot] = stack;
    }
}
