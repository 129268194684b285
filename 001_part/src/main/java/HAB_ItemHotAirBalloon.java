/**
 * Item that places a hot air balloon entity; only one fits in a stack.
 */
public class HAB_ItemHotAirBalloon extends Item{

    public HAB_ItemHotAirBalloon(int i) {
        super(i);
        this.maxStackSize = 1;
    }

    // Places a balloon on top of the block the player is looking at, within 5 blocks.
    @Override
    public ItemStack onItemRightClick(ItemStack itemstack, World world, EntityPlayer entityplayer) {
        float f = 1.0F;
        // With f = 1.0 the interpolation reduces to the current pitch and yaw; lowering f would
        // blend toward last tick's values.
        float f1 = entityplayer.prevRotationPitch + (entityplayer.rotationPitch - entityplayer.prevRotationPitch) * f;
        float f2 = entityplayer.prevRotationYaw + (entityplayer.rotationYaw - entityplayer.prevRotationYaw) * f;
        double d = entityplayer.prevPosX + (entityplayer.posX - entityplayer.prevPosX) * (double)f;
        // Eye height: 1.62 above the feet, corrected by yOffset, so the trace starts where the
        // player looks from.
        double d1 = (entityplayer.prevPosY + (entityplayer.posY - entityplayer.prevPosY) * (double)f + 1.62D) - (double)entityplayer.yOffset;
        double d2 = entityplayer.prevPosZ + (entityplayer.posZ - entityplayer.prevPosZ) * (double)f;
        Vec3 vec3d = Vec3.createVectorHelper(d, d1, d2);
        // 0.01745329 converts degrees to radians; the extra -pi turns yaw into the direction the
        // player faces.
        float f3 = MathHelper.cos(-f2 * 0.01745329F - 3.141593F);
        float f4 = MathHelper.sin(-f2 * 0.01745329F - 3.141593F);
        float f5 = -MathHelper.cos(-f1 * 0.01745329F);
        float f6 = MathHelper.sin(-f1 * 0.01745329F);
        float f7 = f4 * f5;
        float f8 = f6;
        float f9 = f3 * f5;
        // Reach of the trace in blocks; the end point is the eye position plus 5 times the unit
        // look vector.
        double d3 = 5D;
        Vec3 vec3d1 = vec3d.addVector((double)f7 * d3, (double)f8 * d3, (double)f9 * d3);
        // Returns null when nothing is hit within reach, so the stack is left unchanged.
        MovingObjectPosition movingobjectposition = world.rayTraceBlocks_do(vec3d, vec3d1, true);
        if(movingobjectposition == null) {
            return itemstack;
        }

        if(movingobjectposition.typeOfHit == EnumMovingObjectType.TILE) {
            int i = movingobjectposition.blockX;
            int j = movingobjectposition.blockY;
            int k = movingobjectposition.blockZ;

            // The entity is spawned only on the server, but the stack shrinks on both sides so the
            // client display matches.
            if(!world.isRemote){
            	// Spawns centred on the block's column, 1.5 above the hit block's coordinate, e.g.
            	// hit at (3, 64, 7) spawns at (3.5, 65.5, 7.5).
            	world.spawnEntityInWorld(new HAB_EntityHotAirBalloon(world, (float)i + 0.5F, j + 1.5F, (float)k + 0.5F));
            }
            --itemstack.stackSize;
        }
        
        
        return itemstack;
    }
    
    
}
