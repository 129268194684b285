package unnamed;

public class PaintballModelClaymores extends ho
{
  //fields
    qp Body = new qp(this, 0, 0);
    qp Leg1;
    qp Leg2;
    qp Handle1;
    qp Handle2;
    qp Handle3;
  
  public PaintballModelClaymores()
  {

      // This model never sets a texture size, so it falls back to the default in ho.
      Body.a(-4F, 0F, -1F, 8, 5, 2);
      // Every part shares pivot 0,17.5,0, so the box offsets alone place them relative to the
      // body.
      Body.a(0F, 17.5F, 0F);
      Body.f = 0.0F;
      Body.g = 0.0F;
      Body.h = 0.0F;
      Body.i = false;
      
      Leg1 = new qp(this, 0, 7);
      // The legs hang from y 4.5 below the 5-tall body, with a 1-unit overlap so they join it.
      Leg1.a(-3.5F, 4.5F, -0.5F, 1, 2, 1);
      Leg1.a(0F, 17.5F, 0F);
      Leg1.f = 0.0F;
      Leg1.g = 0.0F;
      Leg1.h = 0.0F;
      Leg1.i = false;
      
      Leg2 = new qp(this, 0, 7);
      Leg2.a(2.5F, 4.5F, -0.5F, 1, 2, 1);
      Leg2.a(0F, 17.5F, 0F);
      Leg2.f = 0.0F;
      Leg2.g = 0.0F;
      Leg2.h = 0.0F;
      Leg2.i = false;
      
      Handle1 = new qp(this, 4, 7);
      Handle1.a(-0.1F, -2F, -0.5F, 3, 1, 1);
      Handle1.a(0F, 17.5F, 0F);
      Handle1.f = 0.0F;
      Handle1.g = 0.0F;
      // 0.59341 radians is about 34 degrees; the two handles tilt opposite ways to form the bent
      // handle.
      Handle1.h = 0.59341F;
      Handle1.i = false;
      
      Handle2 = new qp(this, 4, 7);
      Handle2.a(-2.9F, -2F, -0.5F, 3, 1, 1);
      Handle2.a(0F, 17.5F, 0F);
      Handle2.f = 0.0F;
      Handle2.g = 0.0F;
      Handle2.h = -0.59341F;
      Handle2.i = false;
      
      Handle3 = new qp(this, 12, 7);
      // The centre piece sits at -1.73 so it joins the upper ends of the tilted handles.
      Handle3.a(-1F, -1.73F, -0.5F, 2, 1, 1);
      Handle3.a(0F, 17.5F, 0F);
      Handle3.f = 0.0F;
      Handle3.g = 0.0F;
      Handle3.h = 0.0F;
      Handle3.i = false;
  }
  
	@Override
  public void a(nn entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
    super.a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    // Angles are set before any part is drawn.
    a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
      Body.a(scale);
      Leg1.a(scale);
      Leg2.a(scale);
      Handle1.a(scale);
      Handle2.a(scale);
      Handle3.a(scale);
  }

	/**
	 * Sets the model's various rotation angles. For bipeds, par1 and par2 are used for animating the movement of arms
	 * and legs, where par1 represents the time(so that arms and legs swing back and forth) and par2 represents how
	 * "far" arms and legs can swing at most.
	 */
	@Override
  public void a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
	  super.a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
  }

}
