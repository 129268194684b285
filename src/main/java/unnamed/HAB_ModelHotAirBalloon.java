/*
 * Builds a fixed ten-box balloon shape once in the constructor and draws it on every render call.
 * It has a 32-unit cube at y = -16, a slab and four side panels around y = 26 to 30.5, and four
 * tilted 2 by 24 rods at y = 9.40889 between them. setRotationAngles does nothing, so every part
 * keeps the angles set here.
 */
package unnamed;

public class HAB_ModelHotAirBalloon
    extends ho
{
    public HAB_ModelHotAirBalloon()
    {
        // The two middle arguments give each part's texture offset on a 128 by 128 sheet; parts
        // sharing an offset, such as the four panels at 64, 64, reuse the same texture area.
        hotAirBalloonParts = new ModelRendererTurbo[10];
        hotAirBalloonParts[0] = new ModelRendererTurbo(this, 0, 0, 128, 128);
        hotAirBalloonParts[1] = new ModelRendererTurbo(this, 0, 64, 128, 128);
        hotAirBalloonParts[2] = new ModelRendererTurbo(this, 64, 64, 128, 128);
        hotAirBalloonParts[3] = new ModelRendererTurbo(this, 64, 64, 128, 128);
        hotAirBalloonParts[4] = new ModelRendererTurbo(this, 64, 64, 128, 128);
        hotAirBalloonParts[5] = new ModelRendererTurbo(this, 64, 64, 128, 128);
        hotAirBalloonParts[6] = new ModelRendererTurbo(this, 0, 81, 128, 128);
        hotAirBalloonParts[7] = new ModelRendererTurbo(this, 0, 81, 128, 128);
        hotAirBalloonParts[8] = new ModelRendererTurbo(this, 0, 81, 128, 128);
        hotAirBalloonParts[9] = new ModelRendererTurbo(this, 0, 81, 128, 128);

        // addBox takes the corner offset and then the size, so an offset of -16 with a size of 32
        // centres the cube on its position in every axis.
        hotAirBalloonParts[0].addBox(-16F, -16F, -16F, 32, 32, 32, 0F);
        hotAirBalloonParts[0].setPosition(0F, -16F, 0F);
        hotAirBalloonParts[0].rotateAngleZ = 0;
        hotAirBalloonParts[0].rotateAngleX = 0;
        hotAirBalloonParts[0].rotateAngleY = 0;
        hotAirBalloonParts[1].addBox(-8F, -0.5F, -8F, 16, 1, 16, 0F);
        hotAirBalloonParts[1].setPosition(0F, 30.5F, 0F);
        hotAirBalloonParts[1].rotateAngleZ = 0;
        hotAirBalloonParts[1].rotateAngleX = 0;
        hotAirBalloonParts[1].rotateAngleY = 0;
        hotAirBalloonParts[2].addBox(-8F, -6F, -0.5F, 16, 12, 1, 0F);
        hotAirBalloonParts[2].setPosition(0F, 26F, -7.5F);
        hotAirBalloonParts[2].rotateAngleZ = 0;
        hotAirBalloonParts[2].rotateAngleX = 0;
        hotAirBalloonParts[2].rotateAngleY = 0;
        hotAirBalloonParts[3].addBox(-8F, -6F, -0.5F, 16, 12, 1, 0F);
        hotAirBalloonParts[3].setPosition(0F, 26F, 7.5F);
        hotAirBalloonParts[3].rotateAngleZ = 0;
        hotAirBalloonParts[3].rotateAngleX = 0;
        hotAirBalloonParts[3].rotateAngleY = 0;
        // Panels 4 and 5 turn 1.5708 rad, about a quarter turn, around Y, so their 16-unit width
        // runs along z and closes the sides left open by panels 2 and 3 at z = -7.5 and 7.5.
        hotAirBalloonParts[4].addBox(-8F, -6F, -0.5F, 16, 12, 1, 0F);
        hotAirBalloonParts[4].setPosition(-7.5F, 26F, 0F);
        hotAirBalloonParts[4].rotateAngleZ = 0;
        hotAirBalloonParts[4].rotateAngleX = 0;
        hotAirBalloonParts[4].rotateAngleY = 1.5708F;
        hotAirBalloonParts[5].addBox(-8F, -6F, -0.5F, 16, 12, 1, 0F);
        hotAirBalloonParts[5].setPosition(7.5F, 26F, 0F);
        hotAirBalloonParts[5].rotateAngleZ = 0;
        hotAirBalloonParts[5].rotateAngleX = 0;
        hotAirBalloonParts[5].rotateAngleY = 1.5708F;
        // The rods sit at x, z = ±9. Each Z tilt takes the sign of the rod's x, and each X tilt
        // takes the sign opposite its z; e.g. rod 6 at x 9, z -9 gets +0.35 on both.
        hotAirBalloonParts[6].addBox(-1F, -12F, -1F, 2, 24, 2, 0F);
        hotAirBalloonParts[6].setPosition(9F, 9.40889F, -9F);
        hotAirBalloonParts[6].rotateAngleZ = 0.35F;
        hotAirBalloonParts[6].rotateAngleX = 0.35F;
        hotAirBalloonParts[6].rotateAngleY = 0.768068F;
        hotAirBalloonParts[7].addBox(-1F, -12F, -1F, 2, 24, 2, 0F);
        hotAirBalloonParts[7].setPosition(-9F, 9.40889F, -9F);
        hotAirBalloonParts[7].rotateAngleZ = -0.35F;
        hotAirBalloonParts[7].rotateAngleX = -0.35F;
        hotAirBalloonParts[7].rotateAngleY = 2.37353F;
        hotAirBalloonParts[8].addBox(-1F, -12F, -1F, 2, 24, 2, 0F);
        hotAirBalloonParts[8].setPosition(-9F, 9.40889F, 9F);
        hotAirBalloonParts[8].rotateAngleZ = -0.35F;
        hotAirBalloonParts[8].rotateAngleX = 0.35F;
        hotAirBalloonParts[8].rotateAngleY = -2.37353F;
        hotAirBalloonParts[9].addBox(-1F, -12F, -1F, 2, 24, 2, 0F);
        hotAirBalloonParts[9].setPosition(9F, 9.40889F, 9F);
        hotAirBalloonParts[9].rotateAngleZ = 0.35F;
        hotAirBalloonParts[9].rotateAngleX = -0.35F;
        hotAirBalloonParts[9].rotateAngleY = -0.768067F;


        
    }
    
    public void render(float f, float f1, float f2, float f3, float f4, float f5)
    {
        // Parts draw in array order, and only f5 reaches their render calls; the other five
        // arguments go unused.
        for(int i = 0; i < hotAirBalloonParts.length; ++i){
        	hotAirBalloonParts[i].render(f5);
        }
    }

    public void setRotationAngles(float f, float f1, float f2, float f3, float f4, float f5)
    {
    }

    public ModelRendererTurbo[] hotAirBalloonParts;
}
