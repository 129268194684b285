package unnamed;

public class PaintballModelC4 extends ho
{
  //fields
    qp Strap1;
    qp Strap2;
    qp Lump;
    qp Body;
  
  public PaintballModelC4()
  {
    // Texture is 64 by 32; each part's b call below must use the same size or the UVs stretch.
    l = 64;
    m = 32;
    
      // The two straps share texture offset 24,0 and sit 5 apart on x (-3 and 2) with the body
      // lying between them.
      Strap1 = new qp(this, 24, 0);
      Strap1.a(0F, 0F, 0F, 1, 4, 8);
      Strap1.a(-3F, 20F, -4F);
      Strap1.b(64, 32);
      Strap1.i = true;
      setRotation(Strap1, 0F, 0F, 0F);
      Strap2 = new qp(this, 24, 0);
      Strap2.a(0F, 0F, 0F, 1, 4, 8);
      Strap2.a(2F, 20F, -4F);
      Strap2.b(64, 32);
      Strap2.i = true;
      setRotation(Strap2, 0F, 0F, 0F);
      Lump = new qp(this, 0, 0);
      Lump.a(0F, 0F, 0F, 2, 1, 2);
      Lump.a(-1F, 20F, -1F);
      Lump.b(64, 32);
      Lump.i = true;
      setRotation(Lump, 0F, 0F, 0F);
      Body = new qp(this, 0, 19);
      // The box starts 2 units down inside its pivot, so it sits at y 21 to 24 next to the straps
      // at 20 to 24.
      Body.a(0F, 2F, 0F, 8, 3, 6);
      Body.a(-4F, 19F, -3F);
      Body.b(64, 32);
      Body.i = true;
      setRotation(Body, 0F, 0F, 0F);
  }
  
	@Override
  public void a(nn entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
    super.a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    // Angles are set before drawing each part, so any later animation code must go in that method.
    a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
      Strap1.a(scale);
      Strap2.a(scale);
      Lump.a(scale);
      Body.a(scale);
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
