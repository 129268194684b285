package unnamed;

public class PaintballModelMedKits extends ho
{
  //fields
    qp Main;
    qp Handle1;
    qp Handle2;
    qp Handle3;
  
  public PaintballModelMedKits()
  {
    // Texture is 64 by 32; each part's b call must match it.
    l = 64;
    m = 32;
    
      Main = new qp(this, 0, 0);
      Main.a(0F, 0F, 0F, 4, 8, 12);
      Main.a(-6F, 16F, 2F);
      Main.b(64, 32);
      Main.i = true;
      // Every part turns a quarter about y (1.570796), so the box lengths along z run across the
      // model.
      setRotation(Main, 0F, 1.570796F, 0F);
      Handle1 = new qp(this, 15, 22);
      Handle1.a(0F, 0F, 0F, 1, 3, 1);
      // The handle posts stand 3 tall above the case top at y 16, rising from 13.
      Handle1.a(2F, 13F, 0.5F);
      Handle1.b(64, 32);
      Handle1.i = true;
      setRotation(Handle1, 0F, 1.570796F, 0F);
      Handle2 = new qp(this, 9, 22);
      Handle2.a(0F, 0F, 0F, 1, 3, 1);
      Handle2.a(-3F, 13F, 0.5F);
      Handle2.b(64, 32);
      Handle2.i = true;
      setRotation(Handle2, 0F, 1.570796F, 0F);
      Handle3 = new qp(this, 17, 24);
      Handle3.a(0F, 0F, 0F, 1, 1, 6);
      // The crossbar, 6 long, sits at the top of the posts and joins them.
      Handle3.a(-3F, 13F, 0.5F);
      Handle3.b(64, 32);
      Handle3.i = true;
      setRotation(Handle3, 0F, 1.570796F, 0F);
  }
  
	@Override
  public void a(nn entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
    super.a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    // Angles are set before any part is drawn.
    a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
      Main.a(scale);
      Handle1.a(scale);
      Handle2.a(scale);
      Handle3.a(scale);
  }
  
	/**
	 * f, g and h hold the x, y and z rotation in radians.
	 */
	private void setRotation(qp model, float x, float y, float z)
	{
		model.f = x;
		model.g = y;
		model.h = z;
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
