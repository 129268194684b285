/*
 * Spawns a HAB_EntityHotAirBalloonPropelled where the player's five-unit ray meets a block, using
 * the same ray and placement steps as the plain balloon item; a null hit, or a hit that is not
 * TILE, returns the stack with its count unchanged.
 */
package unnamed;

public class HAB_ItemHotAirBalloonPropelled extends yr{

    public HAB_ItemHotAirBalloonPropelled(int i) {
        super(i);
        this.bR = 1;
    }

    // Places a propelled balloon on top of the block the player is looking at, within 5 blocks.
    @Override
    public aan a(aan itemstack, xd world, yw entityplayer) {
        float f = 1.0F;
        float pitch = entityplayer.x + (entityplayer.v - entityplayer.x) * f;
        float yaw = entityplayer.w + (entityplayer.u - entityplayer.w) * f;
        double d = entityplayer.l + (entityplayer.o - entityplayer.l) * f;
        double d1 = (entityplayer.m + (entityplayer.p - entityplayer.m) * f + 1.62D) - entityplayer.H;
        double d2 = entityplayer.n + (entityplayer.q - entityplayer.n) * f;
        bo vec3d = bo.b(d, d1, d2);
        // Multiplying by 0.01745329 (pi/180) turns the angles from degrees into radians before
        // they go to gk; the extra -3.141593 shifts only the yaw terms.
        float f3 = gk.b(-yaw * 0.01745329F - 3.141593F);
        float f4 = gk.a(-yaw * 0.01745329F - 3.141593F);
        float f5 = -gk.b(-pitch * 0.01745329F);
        float f6 = gk.a(-pitch * 0.01745329F);
        float f7 = f4 * f5;
        float f9 = f3 * f5;
        double reach = 5D;
        bo vec3d1 = vec3d.addVector(f7 * reach, f6 * reach, f9 * reach);
        pl movingobjectposition = world.rayTraceBlocks_do(vec3d, vec3d1, true);
        if(movingobjectposition == null) {
            return itemstack;
        }

        if(movingobjectposition.typeOfHit == EnumMovingObjectType.TILE) {
            int i = movingobjectposition.b;
            int j = movingobjectposition.c;
            int k = movingobjectposition.d;

            if(!world.F){
            	// The spawn point is the block centre in x and z and 1.5 above j; a hit on 10, 64,
            	// -3 spawns at 10.5, 65.5, -2.5.
            	world.a(new HAB_EntityHotAirBalloonPropelled(world, i + 0.5F, j + 1.5F, k + 0.5F));
            }
            --itemstack.a;
        }
        
        
        return itemstack;
    }
    
    
}
