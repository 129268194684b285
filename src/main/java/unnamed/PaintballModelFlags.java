/*
 * Sets up seven qp parts in the constructor, each with its own a(...) numbers, placement and
 * setRotation angles. a(nn, ...) calls a(scale) on all of them after the super calls. Every part
 * gets b(85, 33), the same pair written into l and m.
 */
package unnamed;

public class PaintballModelFlags extends ho
{
  //fields
    qp PedestalCentre;
    qp Edge1;
    qp Edge3;
    qp Edge2;
    qp Edge4;
    qp Shape1;
    qp Shape2;
  
  public PaintballModelFlags()
  {
    l = 85;
    m = 33;
    
      PedestalCentre = new qp(this, 0, 0);
      PedestalCentre.a(0F, 0F, 0F, 10, 3, 10);
      PedestalCentre.a(-5F, 21.2F, -5F);
      PedestalCentre.b(85, 33);
      PedestalCentre.i = true;
      setRotation(PedestalCentre, 0F, 0F, 0.0000051F);
      Edge1 = new qp(this, 0, 16);
      Edge1.a(0F, 0F, 0F, 10, 4, 2);
      Edge1.a(-5F, 22F, 3.2F);
      Edge1.b(85, 33);
      Edge1.i = true;
      // The edges surround the centre: Edge1 placed at z 3.2 and Edge3 at z -5 take opposite x
      // angles of about 0.3915. Edge2 at x -5 and Edge4 at x 5 also take a y angle of 1.570796
      // (π/2), turning them toward the remaining two sides.
      setRotation(Edge1, 0.3915114F, 0F, 0.0000051F);
      Edge3 = new qp(this, 0, 16);
      Edge3.a(0F, 0F, 0F, 10, 4, 2);
      Edge3.a(-5F, 21.2F, -5F);
      Edge3.b(85, 33);
      Edge3.i = true;
      setRotation(Edge3, -0.3915123F, 0F, 0.0000051F);
      Edge2 = new qp(this, 0, 16);
      Edge2.a(-5F, 0F, 0F, 10, 4, 2);
      Edge2.a(-5F, 21.2F, 0F);
      Edge2.b(85, 33);
      Edge2.i = true;
      setRotation(Edge2, -0.3915123F, 1.570796F, 0F);
      Edge4 = new qp(this, 0, 16);
      Edge4.a(-5F, 0F, -2F, 10, 4, 2);
      Edge4.a(5F, 21.2F, 0F);
      Edge4.b(85, 33);
      Edge4.i = true;
      setRotation(Edge4, 0.3915123F, 1.570796F, 0F);
      Shape1 = new qp(this, 44, 0);
      Shape1.a(0F, 0F, 0F, 1, 24, 1);
      Shape1.a(-0.5F, -2F, -0.5F);
      Shape1.b(85, 33);
      Shape1.i = true;
      setRotation(Shape1, 0F, 0F, 0F);
      Shape2 = new qp(this, 55, 0);
      // Shape2 gets 0 as the first of its last three numbers, where every other part has at least
      // 1, and sits at y -3.5 just above Shape1's -2.
      Shape2.a(0F, 0F, 0F, 0, 11, 14);
      Shape2.a(0F, -3.5F, -0.5F);
      Shape2.b(85, 33);
      Shape2.i = true;
      setRotation(Shape2, 0F, 0F, 0F);
  }
  
	@Override
  public void a(nn entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
    super.a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    // Calls the angle hook before the parts; that override only forwards to super, so nothing here
    // changes the constructor angles.
    a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
      // A part added in the constructor must also be listed here, or a(scale) is never called on
      // it.
      PedestalCentre.a(scale);
      Edge1.a(scale);
      Edge3.a(scale);
      Edge2.a(scale);
      Edge4.a(scale);
      Shape1.a(scale);
      Shape2.a(scale);
  }
  
	private void setRotation(qp model, float x, float y, float z)
	{
		// Stores x, y and z into f, g and h in that order; every angle set in the constructor
		// passes through here.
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
