/*
 * Player entity moved by position targets rather than local input. setPositionTargets stores a
 * destination and a step count, and onLivingUpdate walks a share of the remaining distance each
 * tick and eases the camera bob. onUpdate derives limb swing from the distance moved and starts or
 * stops item use to follow the eating state.
 */
package unnamed;

import com.mojang.authlib.GameProfile;

public class RemoteClientPlayer extends EntityPlayer
{
    private boolean usingItem;
    /**
     * Ticks left to reach the target; each onLivingUpdate with a positive count uses one.
     */
    private int interpolationSteps;
    private double targetX;
    private double targetY;
    private double targetZ;
    private double targetYaw;
    private double targetPitch;

    public RemoteClientPlayer(World world, GameProfile profile)
    {
        super(world, profile);
        stepHeight = 0.0F;
        noClip = true;
        renderOffsetY = 0.25F;
        renderDistanceWeight = 10.0D;
    }

    @Override
    public boolean attackEntityFrom(DamageSource source, float amount)
    {
        // Reports the hit as handled without calling the superclass, so health is left unchanged
        // here.
        return true;
    }

    @Override
    public void setPositionTargets(double targetX, double targetY, double targetZ, float targetYaw, float targetPitch, int interpolationSteps) {
        this.targetX = targetX;
        this.targetY = targetY;
        this.targetZ = targetZ;
        this.targetYaw = targetYaw;
        this.targetPitch = targetPitch;
        this.interpolationSteps = interpolationSteps;
    }

    @Override
    public void onUpdate()
    {
        // Cleared on every update, so the 0.25 offset set in the constructor only lasts until the
        // first update.
        renderOffsetY = 0.0F;
        super.onUpdate();
        prevLimbSwingAmount = limbSwingAmount;
        double deltaX = posX - prevPosX;
        double deltaZ = posZ - prevPosZ;
        // Horizontal distance moved since the previous tick, times 4 and capped at 1: moving 0.1
        // blocks gives 0.4.
        float swingAmount = MathHelper.sqrt(deltaX * deltaX + deltaZ * deltaZ) * 4.0F;

        if (swingAmount > 1.0F)
        {
            swingAmount = 1.0F;
        }

        // Closes 40% of the gap each tick: easing from 0 toward 0.4 reaches 0.16.
        limbSwingAmount += (swingAmount - limbSwingAmount) * 0.4F;
        limbSwing += limbSwingAmount;

        // The usingItem flag records that item use was started, so setItemInUse runs once when
        // eating begins and clearItemInUse runs once when it ends.
        if (!usingItem && isEating() && inventory.mainInventory[inventory.currentItem] != null)
        {
            ItemStack heldItem = inventory.mainInventory[inventory.currentItem];
            setItemInUse(heldItem, heldItem.getItem().getMaxItemUseDuration(heldItem));
            usingItem = true;
        }
        else if (usingItem && !isEating())
        {
            clearItemInUse();
            usingItem = false;
        }
    }

    @Override
    public void onLivingUpdate() {
        if (interpolationSteps > 0) {
            // Dividing the remaining gap by the steps left gives even steps: from 0 toward 9 with
            // 3 steps, x goes 3, 6, 9.
            double newX = posX + (targetX - posX) / interpolationSteps;
            double newY = posY + (targetY - posY) / interpolationSteps;
            double newZ = posZ + (targetZ - posZ) / interpolationSteps;

            // Interpolate rotation
            double deltaYaw = targetYaw - rotationYaw;
            while (deltaYaw < -180.0) deltaYaw += 360.0;
            while (deltaYaw >= 180.0) deltaYaw -= 360.0;
            // The yaw delta was wrapped into [-180, 180) so the turn takes the short way: from 170
            // to -170 the delta becomes 20, not -340. Pitch is not wrapped.
            rotationYaw += deltaYaw / interpolationSteps;
            rotationPitch += (targetPitch - rotationPitch) / interpolationSteps;

            interpolationSteps--;

            // Apply all updates
            setPosition(newX, newY, newZ);
            setRotation(rotationYaw, rotationPitch);
        }

        prevCameraYaw = cameraYaw;
        updateArmSwingProgress();

        float horizontalSpeed = MathHelper.sqrt(motionX * motionX + motionZ * motionZ);
        // Tilt grows with downward speed: a motionY of -0.5 gives about 15 × atan(0.1) ≈ 1.5.
        float tilt = (float)Math.atan(-motionY * 0.2F) * 15.0F;

        if (horizontalSpeed > 0.1F) {
            horizontalSpeed = 0.1F;
        }

        // Speed counts only on the ground and tilt only in the air; both drop to zero once health
        // reaches zero.
        if (!onGround || getHealth() <= 0.0F) {
            horizontalSpeed = 0.0F;
        }

        if (onGround || getHealth() <= 0.0F) {
            tilt = 0.0F;
        }

        cameraYaw += (horizontalSpeed - cameraYaw) * 0.4F;
        cameraPitch += (tilt - cameraPitch) * 0.8F;
    }

    @Override
    public void setCurrentItemOrArmor(int slot, ItemStack stack)
    {
        if (slot == 0)
        {
            // Slot 0 is the stack at the current item index; other slots map to armor at slot - 1,
            // so slot 4 writes armorInventory[3].
            inventory.mainInventory[inventory.currentItem] = stack;
        }
        else
        {
            inventory.armorInventory[slot - 1] = stack;
        }
    }

    @Override
    public void addChatMessage(ChatComponent message)
    {
        Minecraft.getMinecraft().ingameGUI.getChatGUI().printChatMessage(message);
    }

    @Override
    public boolean canCommandSenderUseCommand(int permissionLevel, String commandName)
    {
        return false;
    }

    /**
     * Block position at the entity's coordinates, offset by half a block on each axis.
     */
    @Override
    public BlockPos getPosition()
    {
        return new BlockPos(posX + 0.5D, posY + 0.5D, posZ + 0.5D);
    }
}
