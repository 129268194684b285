/*
 * Builds a three-part model (base, canister and lid) in the constructor, giving each part the same
 * five setup calls, and draws the parts in that order from the entity-draw a method after handing
 * the arguments up to ho's a methods.
 */
package unnamed;

public class PaintballModelPods extends ho
{
  //fields
    qp Base;
    qp Canister;
    qp Lid;
  
  public PaintballModelPods()
  {
    l = 64;
    m = 32;
    
      Base = new qp(this, 0, 0);
      Base.a(0F, 0F, 0F, 10, 2, 10);
      // The base sits on the ground at y 24, with the canister and lid stacked on it.
      Base.a(-5F, 22F, -5F);
      Base.b(64, 32);
      Base.i = true;
      setRotation(Base, 0F, 0F, 0F);
      Canister = new qp(this, 0, 12);
      Canister.a(0F, 0F, 0F, 8, 5, 8);
      Canister.a(-4F, 17F, -4F);
      Canister.b(64, 32);
      Canister.i = true;
      setRotation(Canister, 0F, 0F, 0F);
      Lid = new qp(this, 32, 12);
      Lid.a(0F, 0F, 0F, 6, 1, 6);
      Lid.a(-3F, 16F, -3F);
      Lid.b(64, 32);
      Lid.i = true;
      setRotation(Lid, 0F, 0F, 0F);
  }
  
	@Override
  public void a(nn entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
    super.a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    // Runs the six-argument override below, which only forwards to ho, so this class adds nothing
    // to that step.
    a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
      Base.a(scale);
      Canister.a(scale);
      Lid.a(scale);
  }
  
	/**
	 * Every call passes zeros, so f, g and h are set to 0 on all three parts.
	 */
	private void setRotation(qp model, float x, float y, float z)
	{
		model.f = x;
		model.g = y;
		model.h = z;
	}

	@Override
  public void a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
	  super.a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
  }

}
